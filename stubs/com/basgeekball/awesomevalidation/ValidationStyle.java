// Stand-in for AwesomeValidation's ValidationStyle: errors shown on TextInputLayouts.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}

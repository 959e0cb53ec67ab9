/*
 * Empty class; UpdateDriverAction's constructor takes one but never reads it.
 */
package app.ui.drivers;

public class ArgsMarker {
}

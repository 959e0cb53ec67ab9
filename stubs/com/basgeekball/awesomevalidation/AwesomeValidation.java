// Stand-in for AwesomeValidation: checks each TextInputLayout's text against its regex and sets or
// clears the layout's error.
package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AwesomeValidation {
    private final List<TextInputLayout> layouts = new ArrayList<>();
    private final List<Pattern> patterns = new ArrayList<>();
    private final List<String> messages = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
        // TEXT_INPUT_LAYOUT is the only style: errors always go to the layouts.
    }

    public void addValidation(Activity activity, int textInputLayoutId, String regex, int errMsgResId) {
        layouts.add(activity.findViewById(textInputLayoutId));
        patterns.add(Pattern.compile(regex));
        messages.add(activity.getString(errMsgResId));
    }

    /** True only when every layout's whole text matches its regex. */
    public boolean validate() {
        boolean valid = true;
        for (int i = 0; i < layouts.size(); i++) {
            EditText edit = layouts.get(i).getEditText();
            boolean matches = edit != null && patterns.get(i).matcher(edit.getText()).matches();
            layouts.get(i).setError(matches ? null : messages.get(i));
            valid &= matches;
        }
        return valid;
    }
}

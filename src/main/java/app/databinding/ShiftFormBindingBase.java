package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Keeps the shift form's buttons, edits, spinners and the start and end time layouts. The name
 * layout and both TextViews are passed in but not kept.
 */
public abstract class ShiftFormBindingBase extends ViewDataBinding {
    public final MaterialButton createShiftButton;
    public final MaterialButton deleteShiftButton;
    public final EditText shiftEndTimeEdit;
    public final EditText shiftNameEdit;
    public final EditText shiftStartTimeEdit;
    public final ProgressBar progressBar;
    public final Spinner endModeSpinner;
    public final Spinner startModeSpinner;
    public final TextInputLayout shiftEndTimeLayout;
    public final TextInputLayout shiftStartTimeLayout;

    public ShiftFormBindingBase(Object obj, View view, int i, MaterialButton materialButton, MaterialButton materialButton2, EditText editText, EditText editText2, EditText editText3, ProgressBar progressBar2, Spinner spinner, Spinner spinner2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.createShiftButton = materialButton;
        this.deleteShiftButton = materialButton2;
        this.shiftEndTimeEdit = editText;
        this.shiftNameEdit = editText2;
        this.shiftStartTimeEdit = editText3;
        this.progressBar = progressBar2;
        this.endModeSpinner = spinner;
        this.startModeSpinner = spinner2;
        this.shiftEndTimeLayout = textInputLayout;
        // The third TextInputLayout argument is the start-time layout. The second, the name
        // layout, is skipped.
        this.shiftStartTimeLayout = textInputLayout3;
    }
}

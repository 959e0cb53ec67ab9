/*
 * Abstract binding for a shift form. It keeps the create and delete buttons, the name, start-time
 * and end-time fields, the progress bar, the start and end mode spinners, and the start-time and
 * end-time layouts as final fields, set once by a subclass's constructor. It declares no variable.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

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

    /**
     * Parameters come in a fixed order that the subclass fills from slot numbers, so adding or
     * reordering one means changing that call too.
     */
    public ShiftFormBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton createShiftButton, MaterialButton deleteShiftButton, EditText shiftEndTimeEdit, EditText shiftNameEdit, EditText shiftStartTimeEdit, ProgressBar progressBar, Spinner endModeSpinner, Spinner startModeSpinner, TextInputLayout shiftEndTimeLayout, TextInputLayout shiftNameLayout, TextInputLayout shiftStartTimeLayout, TextView shiftFromText, TextView shiftToText) {
        super(bindingComponent, root, localFieldCount);
        this.createShiftButton = createShiftButton;
        this.deleteShiftButton = deleteShiftButton;
        this.shiftEndTimeEdit = shiftEndTimeEdit;
        this.shiftNameEdit = shiftNameEdit;
        this.shiftStartTimeEdit = shiftStartTimeEdit;
        this.progressBar = progressBar;
        this.endModeSpinner = endModeSpinner;
        this.startModeSpinner = startModeSpinner;
        this.shiftEndTimeLayout = shiftEndTimeLayout;
        // The name layout is not kept.
        this.shiftStartTimeLayout = shiftStartTimeLayout;
    }
}

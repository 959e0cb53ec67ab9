package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.Driver;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Exposes the driver form's widgets. The Guideline, the LinearLayout and nine of the ten
 * TextInputLayouts reach the constructor but are not kept.
 */
public abstract class FormBindingBase extends ViewDataBinding {
    public final MaterialButton addDriverButton;
    public final EditText addressEdit;
    public final EditText countryCodeEdit;
    public final EditText drivingLicenceEdit;
    public final EditText emailEdit;
    public final EditText firstNameEdit;
    public final EditText lastNameEdit;
    public final EditText passwordEdit;
    public final EditText phoneNumberEdit;
    public final EditText plateNumberEdit;
    public final EditText ssnEdit;
    public final ProgressBar progressBar;
    public final SwitchCompat activeSwitch;
    public final TextInputLayout emailLayout;
    public final Spinner vehicleTypeSpinner;
    public Driver driver;

    /**
     * The implementation stores the driver and marks it dirty, so the edits and switch are
     * refilled from it on the next execution.
     */
    public abstract void setDriver(Driver driver2);

    public Driver getDriver() {
        return driver;
    }

    public FormBindingBase(Object obj, View view, int i, MaterialButton materialButton, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, EditText editText9, EditText editText10, Guideline guideline, LinearLayout linearLayout, ProgressBar progressBar2, SwitchCompat switchCompat, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, Spinner spinner) {
        super(obj, view, i);
        this.addDriverButton = materialButton;
        this.addressEdit = editText;
        this.countryCodeEdit = editText2;
        this.drivingLicenceEdit = editText3;
        this.emailEdit = editText4;
        this.firstNameEdit = editText5;
        this.lastNameEdit = editText6;
        this.passwordEdit = editText7;
        this.phoneNumberEdit = editText8;
        this.plateNumberEdit = editText9;
        this.ssnEdit = editText10;
        this.progressBar = progressBar2;
        this.activeSwitch = switchCompat;
        // Only the fourth TextInputLayout argument is kept, as the email layout. Reordering the
        // parameters changes which layout lands here.
        this.emailLayout = textInputLayout4;
        this.vehicleTypeSpinner = spinner;
    }
}

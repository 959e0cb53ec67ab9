/*
 * Abstract binding for the driver form. It keeps the add button, the ten text fields, the progress
 * bar, the active switch, one text-input layout and the vehicle-type spinner, plus the Driver that
 * a subclass copies into the fields and updates from them. getDriver and the public field give
 * callers that same object.
 */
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
    /**
     * Public and shared with the subclass's listeners, which write user edits straight into this
     * object. Assigning it directly skips the dirty bit that setDriver sets, so the fields are not
     * refreshed until some other pass runs.
     */
    public Driver driver;

    public abstract void setDriver(Driver driver);

    /**
     * Returns the field itself, not a copy, so callers see every edit the form has written into
     * it.
     */
    public Driver getDriver() {
        return driver;
    }

    /**
     * Takes every view in the form in an order unrelated to the slot numbers; the subclass's
     * constructor does that mapping, so a change to this list means changing that call too.
     */
    public FormBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialButton addDriverButton, EditText addressEdit, EditText countryCodeEdit, EditText drivingLicenceEdit, EditText emailEdit, EditText firstNameEdit, EditText lastNameEdit, EditText passwordEdit, EditText phoneNumberEdit, EditText plateNumberEdit, EditText ssnEdit, Guideline guideline, LinearLayout linearLayout, ProgressBar progressBar, SwitchCompat activeSwitch, TextInputLayout addressLayout, TextInputLayout countryCodeLayout, TextInputLayout drivingLicenceLayout, TextInputLayout emailLayout, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout, TextInputLayout passwordLayout, TextInputLayout phoneNumberLayout, TextInputLayout plateNumberLayout, TextInputLayout ssnLayout, Spinner vehicleTypeSpinner) {
        super(bindingComponent, root, localFieldCount);
        this.addDriverButton = addDriverButton;
        this.addressEdit = addressEdit;
        this.countryCodeEdit = countryCodeEdit;
        this.drivingLicenceEdit = drivingLicenceEdit;
        this.emailEdit = emailEdit;
        this.firstNameEdit = firstNameEdit;
        this.lastNameEdit = lastNameEdit;
        this.passwordEdit = passwordEdit;
        this.phoneNumberEdit = phoneNumberEdit;
        this.plateNumberEdit = plateNumberEdit;
        this.ssnEdit = ssnEdit;
        this.progressBar = progressBar;
        this.activeSwitch = activeSwitch;
        // Of the ten TextInputLayouts, only the email layout is kept.
        this.emailLayout = emailLayout;
        this.vehicleTypeSpinner = vehicleTypeSpinner;
    }
}

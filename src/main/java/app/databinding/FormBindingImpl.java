/*
 * Two-way binding between a Driver and the driver form's ten text fields and active switch. Values
 * go out in executeBindings, which copies the driver's strings, its active flag and its vehicle's
 * plate number into the views. They come back through one InverseBindingListener per view, each
 * writing the view's current value into whichever driver is held at that moment. setDriver and
 * setVariable(1, …) replace the driver and request a pass. Construction and invalidateAll also
 * make that pass attach the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Driver;
import app.model.Vehicle;

import com.ixnodor.supplychain.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class FormBindingImpl extends FormBindingBase {
    // Bit 0: the driver changed; bit 1: the change listeners still have to be attached.
    public long mDirtyFlags = -1l;
    /**
     * Root of the form, taken from slot 0 of the mapped views; kept here rather than in
     * FormBindingBase.
     */
    public final ScrollView scrollView;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 12 to 26 of the 27-element array. Slot 0 is the root, and slots 1 to 11,
        // the edit texts and the switch, come from views the layout tags for binding.
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.til_firstName, 13);
        sViewsWithIds.put(R.id.til_lastName, 14);
        sViewsWithIds.put(R.id.til_email, 15);
        sViewsWithIds.put(R.id.til_password, 16);
        sViewsWithIds.put(R.id.til_phoneNumber, 17);
        sViewsWithIds.put(R.id.til_ssn, 18);
        sViewsWithIds.put(R.id.til_address, 19);
        sViewsWithIds.put(R.id.til_drivingLicence, 20);
        sViewsWithIds.put(R.id.til_plateNumber, 21);
        sViewsWithIds.put(R.id.til_countryCode, 22);
        sViewsWithIds.put(R.id.linearLayout, 23);
        sViewsWithIds.put(R.id.vehicle_type_spinner, 24);
        sViewsWithIds.put(R.id.btn_addDriver, 25);
        sViewsWithIds.put(R.id.progressBar, 26);
    }

    public FormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    // Receives the views found in the inflated layout.
    private FormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // Arguments follow the parent's parameter order, not slot order; for example the add
        // button is slot 25, the address field slot 7 and the first-name field slot 1.
        super(bindingComponent, root, 0, (MaterialButton) mapBindings[25], (EditText) mapBindings[7], (EditText) mapBindings[10], (EditText) mapBindings[8],
                (EditText) mapBindings[3], (EditText) mapBindings[1], (EditText) mapBindings[2], (EditText) mapBindings[4], (EditText) mapBindings[5],
                (EditText) mapBindings[9], (EditText) mapBindings[6], (Guideline) mapBindings[12], (LinearLayout) mapBindings[23], (ProgressBar) mapBindings[26],
                (SwitchCompat) mapBindings[11], (TextInputLayout) mapBindings[19], (TextInputLayout) mapBindings[22], (TextInputLayout) mapBindings[20],
                (TextInputLayout) mapBindings[15], (TextInputLayout) mapBindings[13], (TextInputLayout) mapBindings[14], (TextInputLayout) mapBindings[16],
                (TextInputLayout) mapBindings[17], (TextInputLayout) mapBindings[21], (TextInputLayout) mapBindings[18], (Spinner) mapBindings[24]);

        // Clears the binding tags from the tagged views, slots 0 to 11, now that mapBindings has
        // read them.
        addressEdit.setTag(null);
        countryCodeEdit.setTag(null);
        drivingLicenceEdit.setTag(null);
        emailEdit.setTag(null);
        firstNameEdit.setTag(null);
        lastNameEdit.setTag(null);
        passwordEdit.setTag(null);
        phoneNumberEdit.setTag(null);
        plateNumberEdit.setTag(null);
        ssnEdit.setTag(null);
        scrollView = (ScrollView) mapBindings[0];
        scrollView.setTag(null);
        activeSwitch.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // Only bit 1 is set, so the first pass both writes the current driver's values, null
            // when no driver is set yet, and attaches the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setDriver from another thread after
            // this point leaves bit 0 set for a later pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String _driverFirstName = null;
        java.lang.String _driverCountryCode = null;
        java.lang.String _driverPhoneNumber = null;
        java.lang.String _driverLastName = null;
        java.lang.String _driverEmail = null;
        java.lang.String _driverAddress = null;
        boolean _driverActive = false;
        java.lang.String _driverSsn = null;
        java.lang.String _driverDrivingLicence = null;
        java.lang.String _driverPassword = null;
        java.lang.String _driverVehiclePlateNumber = null;
        Driver _driver = driver;

        // Either bit rewrites the views. Flags 1 (after setDriver) run only this block; flags 2
        // (first pass) or 3 (invalidateAll) also run the listener block below.
        if ((dirtyFlags & 0x3) != 0) {
            Boolean _driverActiveBoxed = null;
            Vehicle _driverVehicle = null;
            // A null driver leaves every local at its default, so the text fields get null and the
            // switch is set to off.
            if (_driver != null) {
                _driverFirstName = _driver.firstName;
                _driverCountryCode = _driver.countryCode;
                _driverPhoneNumber = _driver.phoneNumber;
                _driverLastName = _driver.lastName;
                _driverEmail = _driver.email;
                _driverAddress = _driver.address;
                _driverActiveBoxed = _driver.active;
                _driverSsn = _driver.ssn;
                _driverDrivingLicence = _driver.drivingLicence;
                _driverPassword = _driver.password;
                _driverVehicle = _driver.vehicle;
            }
            // active may be null; it is treated as false here instead of being unboxed, which
            // would throw.
            if (_driverActiveBoxed != null) {
                _driverActive = _driverActiveBoxed;
            }
            // The plate number is read from the driver's vehicle; without a vehicle the plate
            // field gets null.
            if (_driverVehicle != null) {
                _driverVehiclePlateNumber = _driverVehicle.plateNumber;
            }
            // Text is written before the watchers are attached below, so on the first pass these
            // calls cannot reach the listeners. On later passes they can, and a changed text is
            // copied straight back into the same driver field.
            TextViewBindingAdapter.setText(this.addressEdit, _driverAddress);
            TextViewBindingAdapter.setText(this.countryCodeEdit, _driverCountryCode);
            TextViewBindingAdapter.setText(this.drivingLicenceEdit, _driverDrivingLicence);
            TextViewBindingAdapter.setText(this.emailEdit, _driverEmail);
            TextViewBindingAdapter.setText(this.firstNameEdit, _driverFirstName);
            TextViewBindingAdapter.setText(this.lastNameEdit, _driverLastName);
            TextViewBindingAdapter.setText(this.passwordEdit, _driverPassword);
            TextViewBindingAdapter.setText(this.phoneNumberEdit, _driverPhoneNumber);
            TextViewBindingAdapter.setText(this.plateNumberEdit, _driverVehiclePlateNumber);
            TextViewBindingAdapter.setText(this.ssnEdit, _driverSsn);
            // Compares first, so setChecked runs only for a real change.
            if (this.activeSwitch.isChecked() != _driverActive) {
                this.activeSwitch.setChecked(_driverActive);
            }
        }
        // Runs only on bit 1, so setDriver, which sets bit 0 alone, keeps the listeners already
        // attached. They read the driver field on each change and so follow the new driver without
        // being attached again.
        if ((dirtyFlags & 0x2) != 0) {
            // Only the after-change slot is filled; the adapter calls the listener's onChange
            // whenever the text changes.
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, this.addressListener);
            TextViewBindingAdapter.setTextWatcher(this.countryCodeEdit, null, null, null, this.countryCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.drivingLicenceEdit, null, null, null, this.drivingLicenceListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEdit, null, null, null, this.firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEdit, null, null, null, this.lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, this.passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEdit, null, null, null, this.phoneNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.plateNumberEdit, null, null, null, this.plateNumberListener);
            TextViewBindingAdapter.setTextWatcher(this.ssnEdit, null, null, null, this.ssnListener);
            // activeListener is a public, non-final field and so may have been set to null; in
            // that case the switch's checked-change listener is removed instead of wrapped.
            if(this.activeListener ==null){
                this.activeSwitch.setOnCheckedChangeListener(null);
            }
            else {
                // With no plain listener given, the adapter installs a checked-change listener
                // that only calls activeListener.onChange.
                CompoundButtonBindingAdapter.setListeners(this.activeSwitch, null, this.activeListener);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDriver(Driver driver) {
        // The driver is stored before bit 0 is set, so the pass that requestRebind schedules, and
        // every listener, see the new object.
        this.driver = driver;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        // Notifies observers registered on this binding of property id 1 before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Each listener reads the driver field when called, not when created, so after setDriver edits
     * go into the new driver; with no driver the edit is dropped. Field initializers run before
     * the constructor body, so all the listeners exist by the time the constructor requests the
     * first pass.
     */
    public InverseBindingListener addressListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modeladdress = TextViewBindingAdapter.getTextString(addressEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.address = modeladdress;
            }
        }
    };

    public InverseBindingListener countryCodeListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modelcountryCode = TextViewBindingAdapter.getTextString(countryCodeEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.countryCode = modelcountryCode;
            }
        }
    };

    public InverseBindingListener drivingLicenceListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modeldrivingLicence = TextViewBindingAdapter.getTextString(drivingLicenceEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.drivingLicence = modeldrivingLicence;
            }
        }
    };

    public InverseBindingListener emailListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modeladdress = TextViewBindingAdapter.getTextString(emailEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.email = modeladdress;
            }
        }
    };

    public InverseBindingListener firstNameListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modelfirstName = TextViewBindingAdapter.getTextString(firstNameEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.firstName = modelfirstName;
            }
        }
    };

    public InverseBindingListener lastNameListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modellastName = TextViewBindingAdapter.getTextString(lastNameEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.lastName = modellastName;
            }
        }
    };

    public InverseBindingListener passwordListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modelpassword = TextViewBindingAdapter.getTextString(passwordEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.password = modelpassword;
            }
        }
    };

    public InverseBindingListener phoneNumberListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modelphoneNumber = TextViewBindingAdapter.getTextString(phoneNumberEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.phoneNumber = modelphoneNumber;
            }
        }
    };

    public InverseBindingListener plateNumberListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modelplateNumber = TextViewBindingAdapter.getTextString(plateNumberEdit);
            Driver currentDriver = driver;
            // The plate number lives on the vehicle; if the driver has none, the edit is dropped
            // and no vehicle is created.
            if (currentDriver != null && currentDriver.vehicle != null) {
                currentDriver.vehicle.plateNumber = modelplateNumber;
            }
        }
    };

    public InverseBindingListener ssnListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            java.lang.String modelssn = TextViewBindingAdapter.getTextString(ssnEdit);
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.ssn = modelssn;
            }
        }
    };

    public InverseBindingListener activeListener = new InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the switch's current state; the primitive is boxed into the driver's field, so
            // after a toggle it holds TRUE or FALSE, not null.
            boolean modelactive = activeSwitch.isChecked();
            Driver currentDriver = driver;
            if (currentDriver != null) {
                currentDriver.active = modelactive;
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets both bits, so the next pass rewrites every view from the driver and attaches
            // the listeners again.
            mDirtyFlags = 0x3;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 1 is the driver variable's id, the one setDriver notifies.
        if (variableId == 1) {
            setDriver((Driver) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so no observable field is tracked, nothing can
        // arrive here, and no rebind is requested.
        return false;
    }
}

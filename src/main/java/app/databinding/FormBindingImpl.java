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
import androidx.databinding.ViewDataBinding;

import app.model.Driver;
import app.model.Vehicle;

import com.ixnodor.supplychain.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public class FormBindingImpl extends FormBindingBase {
    // Bit 0: the driver changed; bit 1: the change listeners still have to be attached.
    public long mDirtyFlags = -1l;
    public final ScrollView scrollView;
    /**
     * Slots 0 to 11 are absent here. The constructor reads them as the scroll view, the ten edits
     * and the switch, and 27 slots cover indices 0 to 26.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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

    public FormBindingImpl(e.k.d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.i(bindingComponent, root, 27, sViewsWithIds));
    }

    // Receives the views found in the inflated layout.
    private FormBindingImpl(e.k.d_2 bindingComponent, View root, Object[] mapBindings) {
        // Arguments follow the base parameter order, not slot order. For example, slot 7 is the
        // address edit and slot 1 the first name. Of the TextInputLayouts, the fourth passed is
        // slot 15, which becomes emailLayout.
        super(bindingComponent, root, 0, (MaterialButton) mapBindings[25], (EditText) mapBindings[7], (EditText) mapBindings[10], (EditText) mapBindings[8],
                (EditText) mapBindings[3], (EditText) mapBindings[1], (EditText) mapBindings[2], (EditText) mapBindings[4], (EditText) mapBindings[5],
                (EditText) mapBindings[9], (EditText) mapBindings[6], (Guideline) mapBindings[12], (LinearLayout) mapBindings[23], (ProgressBar) mapBindings[26],
                (SwitchCompat) mapBindings[11], (TextInputLayout) mapBindings[19], (TextInputLayout) mapBindings[22], (TextInputLayout) mapBindings[20],
                (TextInputLayout) mapBindings[15], (TextInputLayout) mapBindings[13], (TextInputLayout) mapBindings[14], (TextInputLayout) mapBindings[16],
                (TextInputLayout) mapBindings[17], (TextInputLayout) mapBindings[21], (TextInputLayout) mapBindings[18], (Spinner) mapBindings[24]);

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
        root.setTag(e.k.i.a.dataBinding, this);

        synchronized (this) {
            // Only bit 1 is set at first. The first execution therefore attaches the listeners and
            // still writes the fields, because the field block below also accepts bit 1.
            mDirtyFlags = 2;
        }
        k();
    }

    @Override
    public void c() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears under the lock. A setDriver arriving during this run sets its bit
            // afterwards, so the next run still picks it up.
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
        // Reads the field once. The whole run uses this local even if setDriver replaces the field
        // meanwhile.
        Driver _driver = driver;

        // Runs on either bit. With a null driver, every edit is given null and the switch is set
        // to unchecked.
        if ((dirtyFlags & 0x3) != 0) {
            Boolean _driverActiveBoxed = null;
            Vehicle _driverVehicle = null;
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
            // A null active value is kept as false instead of being unboxed into an exception.
            if (_driverActiveBoxed != null) {
                _driverActive = _driverActiveBoxed;
            }
            // With no vehicle, the plate edit is given null.
            if (_driverVehicle != null) {
                _driverVehiclePlateNumber = _driverVehicle.plateNumber;
            }
            EditText edt_address = this.addressEdit;
            EditText edt_countryCode = this.countryCodeEdit;
            EditText edt_drivingLicence = this.drivingLicenceEdit;
            EditText edt_email = this.emailEdit;
            EditText edt_firstName = this.firstNameEdit;
            EditText edt_lastName = this.lastNameEdit;
            EditText edt_password = this.passwordEdit;
            EditText edt_phoneNumber = this.phoneNumberEdit;
            EditText edt_plateNumber = this.plateNumberEdit;
            EditText edt_ssn = this.ssnEdit;
            d.a.a.a.a.j0(edt_address, _driverAddress);
            d.a.a.a.a.j0(edt_countryCode, _driverCountryCode);
            d.a.a.a.a.j0(edt_drivingLicence, _driverDrivingLicence);
            d.a.a.a.a.j0(edt_email, _driverEmail);
            d.a.a.a.a.j0(edt_firstName, _driverFirstName);
            d.a.a.a.a.j0(edt_lastName, _driverLastName);
            d.a.a.a.a.j0(edt_password, _driverPassword);
            d.a.a.a.a.j0(edt_phoneNumber, _driverPhoneNumber);
            d.a.a.a.a.j0(edt_plateNumber, _driverVehiclePlateNumber);
            d.a.a.a.a.j0(edt_ssn, _driverSsn);
            androidx.appcompat.widget.SwitchCompat switch_active1  = this.activeSwitch;

            if(switch_active1.isChecked()!=_driverActive) {
                switch_active1.setChecked(_driverActive);
            }
        }
        // Runs only when bit 1 is set, which the constructor does. setDriver sets bit 0 only, so
        // listeners are attached once, not once per driver.
        if ((dirtyFlags & 0x2) != 0) {
            d.a.a.a.a.k0(this.addressEdit, null, null, null, this.addressListener);
            d.a.a.a.a.k0(this.countryCodeEdit, null, null, null, this.countryCodeListener);
            d.a.a.a.a.k0(this.drivingLicenceEdit, null, null, null, this.drivingLicenceListener);
            d.a.a.a.a.k0(this.emailEdit, null, null, null, this.emailListener);
            d.a.a.a.a.k0(this.firstNameEdit, null, null, null, this.firstNameListener);
            d.a.a.a.a.k0(this.lastNameEdit, null, null, null, this.lastNameListener);
            d.a.a.a.a.k0(this.passwordEdit, null, null, null, this.passwordListener);
            d.a.a.a.a.k0(this.phoneNumberEdit, null, null, null, this.phoneNumberListener);
            d.a.a.a.a.k0(this.plateNumberEdit, null, null, null, this.plateNumberListener);
            d.a.a.a.a.k0(this.ssnEdit, null, null, null, this.ssnListener);
            e.k.f_2 listener = this.activeListener;

            // activeListener is public and can be reassigned. Null removes the switch listener
            // instead of wrapping null.
            if(listener ==null){
                this.activeSwitch.setOnCheckedChangeListener(null);
            }
            else {
                this.activeSwitch.setOnCheckedChangeListener(new e.k.h.a(null, listener));
            }
        }
    }

    @Override
    public boolean e() {
        synchronized (this) {
            
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDriver(Driver Driver) {
        // Sets bit 0 and leaves bit 1 as it is, so pending listener attachment is not lost.
        this.driver = Driver;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        a(1);
        super.k();
    }

    /**
     * Copies the address edit's text into the current driver and does nothing when no driver is
     * set. The other edit listeners below follow the same pattern.
     */
    public e.k.f_2 addressListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modeladdress = d.a.a.a.a.K(addressEdit);
            // Reads the field at call time, so typed text goes to whichever driver is current, not
            // the one shown when the listener was attached.
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.address = modeladdress;
            }
        }
    };

    public e.k.f_2 countryCodeListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modelcountryCode = d.a.a.a.a.K(countryCodeEdit);
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.countryCode = modelcountryCode;
            }
        }
    };

    public e.k.f_2 drivingLicenceListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modeldrivingLicence = d.a.a.a.a.K(drivingLicenceEdit);
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.drivingLicence = modeldrivingLicence;
            }
        }
    };

    public e.k.f_2 emailListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modeladdress = d.a.a.a.a.K(emailEdit);
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.email = modeladdress;
            }
        }
    };

    public e.k.f_2 firstNameListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modelfirstName = d.a.a.a.a.K(firstNameEdit);
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.firstName = modelfirstName;
            }
        }
    };

    public e.k.f_2 lastNameListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modellastName = d.a.a.a.a.K(lastNameEdit);
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.lastName = modellastName;
            }
        }
    };

    public e.k.f_2 passwordListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modelpassword = d.a.a.a.a.K(passwordEdit);
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.password = modelpassword;
            }
        }
    };

    public e.k.f_2 phoneNumberListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modelphoneNumber = d.a.a.a.a.K(phoneNumberEdit);
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.phoneNumber = modelphoneNumber;
            }
        }
    };

    /**
     * The plate number lives on the driver's vehicle. With no driver or no vehicle, the typed text
     * is dropped, and no vehicle is created.
     */
    public e.k.f_2 plateNumberListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modelplateNumber = d.a.a.a.a.K(plateNumberEdit);
            Driver currentDriver = driver;
            boolean modelVehicleNotNull, modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                modelVehicleNotNull = currentDriver.vehicle !=null;
            }
            else{
                modelVehicleNotNull = false;
            }
            if(modelVehicleNotNull){
                currentDriver.vehicle.plateNumber = modelplateNumber;
            }
        }
    };

    public e.k.f_2 ssnListener = new e.k.f_2(){
        @Override
        public void a() {
            java.lang.String modelssn = d.a.a.a.a.K(ssnEdit);
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.ssn = modelssn;
            }
        }
    };

    /**
     * Copies the switch state into driver.active. After this, the boxed field holds a non-null
     * value.
     */
    public e.k.f_2 activeListener = new e.k.f_2(){
        @Override
        public void a() {
            boolean modelactive = activeSwitch.isChecked();
            Driver currentDriver = driver;
            boolean modelNotNull;

            modelNotNull = currentDriver != null;

            if(modelNotNull){
                currentDriver.active = modelactive;
            }
        }
    };
}

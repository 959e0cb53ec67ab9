/*
 * Robolectric tests of the data-binding layer. Each layout inflated through DataBindingUtil must
 * come back as its expected generated binding class, and the sw600dp qualifier swaps the login
 * layout's binding. The mapper must return null for a layout it doesn't handle and reject missing
 * or mismatched view tags. The driver form's two-way bindings must both show a Driver and write
 * edits straight back into it. The inflate helper is the shared entry point for the binding
 * checks.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.binding.DataBinderMapperImpl;
import app.databinding.CoordinatorBindingImpl;
import app.databinding.DriverItemBindingImpl;
import app.databinding.DriversListBindingImpl;
import app.databinding.FormBindingImpl;
import app.databinding.LoginAltBindingImpl;
import app.databinding.LoginBindingImpl;
import app.databinding.MapBindingImpl;
import app.databinding.OrderItemBindingImpl;
import app.databinding.OrdersBindingImpl;
import app.databinding.ScanBindingImpl;
import app.databinding.ShiftFormBindingImpl;
import app.databinding.ShiftItemBindingImpl;
import app.model.Driver;
import app.model.Vehicle;

/** The binding mapper and the driver form's write-back. */
public class BindingTest extends AppTest {

    /**
     * Inflates without a parent and without attaching, so the returned binding's class alone shows
     * which implementation the mapper chose.
     */
    private static ViewDataBinding inflate(int layout) {
        Context context = RuntimeEnvironment.getApplication();
        // Sets the app theme on the application context before inflating, so the theme attributes
        // the layouts reference can resolve.
        context.setTheme(R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    // The drawer activities' layouts bind in ManagerActivityTest and EmployeeActivityTest.
    @Test
    public void everyLayoutOfTheMapperGetsItsBinding() {
        // Pairs of layout id and expected binding class; the loop casts column 0 to Integer and
        // compares column 1 with the inflated object's exact class, so a subclass would not pass.
        Object[][] layouts = {
                {R.layout.add_driver, FormBindingImpl.class},
                {R.layout.create_shift, ShiftFormBindingImpl.class},
                {R.layout.driver_assignmnet, DriversListBindingImpl.class},
                {R.layout.driver_item, DriverItemBindingImpl.class},
                {R.layout.drivers_tracking_fragment, MapBindingImpl.class},
                {R.layout.list_fragment, OrdersBindingImpl.class},
                {R.layout.login_fragment, LoginBindingImpl.class},
                {R.layout.order_item, OrderItemBindingImpl.class},
                {R.layout.order_scan, ScanBindingImpl.class},
                {R.layout.shift_item, ShiftItemBindingImpl.class},
                {R.layout.splash_fragment, CoordinatorBindingImpl.class},
        };
        for (Object[] layout : layouts) {
            assertEquals(layout[1], inflate((Integer) layout[0]).getClass());
        }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void wideScreenLoginGetsTheOtherBinding() {
        // With the sw600dp qualifier the resource system picks the login layout's wide-screen
        // variant, which maps to a different binding class than the default checked above.
        assertEquals(LoginAltBindingImpl.class, inflate(R.layout.login_fragment).getClass());
    }

    @Test
    public void mapperChecksTheTagAndIgnoresUnknownLayouts() {
        // Calls the mapper directly with a null component and a bare View to reach its checks: an
        // unhandled layout yields null before any tag is read, a handled layout with no tag
        // throws, and a tag for another layout throws IllegalArgumentException.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(RuntimeEnvironment.getApplication());
        assertNull(mapper.getDataBinder(null, view, R.layout.nav_header));
        try {
            mapper.getDataBinder(null, view, R.layout.list_fragment);
            fail("untagged view");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // The tag belongs to shift_item, so list_fragment's check sees a mismatch, and the message
        // quotes the received tag verbatim.
        view.setTag("layout/shift_item_0");
        try {
            mapper.getDataBinder(null, view, R.layout.list_fragment);
            fail("wrong tag");
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for list_fragment is invalid. Received: layout/shift_item_0", e.getMessage());
        }
    }

    @Test
    public void driverFormShowsTheDriverAndWritesTypingBack() {
        FormBindingImpl form = (FormBindingImpl) inflate(R.layout.add_driver);
        Driver driver = new Driver();
        driver.firstName = "Anna";
        driver.active = true;
        driver.vehicle = new Vehicle();
        driver.vehicle.plateNumber = "AB-1";
        form.setDriver(driver);
        // setDriver only schedules the binding; executePendingBindings pushes the values into the
        // views now, before they are read.
        form.executePendingBindings();
        assertEquals("Anna", form.firstNameEdit.getText().toString());
        assertEquals("AB-1", form.plateNumberEdit.getText().toString());
        assertTrue(form.activeSwitch.isChecked());

        // This direction needs no executePendingBindings: the inverse bindings copy each change
        // into the Driver as the view changes, including the nested vehicle's plate number.
        form.firstNameEdit.setText("Berta");
        form.plateNumberEdit.setText("CD-2");
        form.emailEdit.setText("berta@example.com");
        form.activeSwitch.setChecked(false);
        assertEquals("Berta", driver.firstName);
        assertEquals("CD-2", driver.vehicle.plateNumber);
        assertEquals("berta@example.com", driver.email);
        assertFalse(driver.active);
        // Write-back mutates the Driver the form already holds rather than replacing it.
        assertSame(driver, form.getDriver());
    }
}

/*
 * Drives the manager's driver screens through the nav host against the backend. The list must show
 * seeded drivers and open the add and update forms, and add and update must each save one record
 * even when the button is tapped twice. Validation, duplicate e-mail and unknown-driver paths must
 * show their messages. The activity field is set by startOnList and read by screen(), list() and
 * the helpers built on them, so each test calls startOnList first.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ixnodor.supplychain.ui.manager.ManagerActivity;
import com.ixnodor.supplychain.ui.manager.addDriver.AddDriverFragment;
import com.ixnodor.supplychain.ui.manager.driversList.DriversListFragment;
import com.ixnodor.supplychain.ui.manager.updateDriver.UpdateDriverFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.api.DriverDetailApi;
import app.databinding.DriverItemBinding;
import app.databinding.FormBindingBase;
import app.model.Driver;
import app.ui.driver.DriverViewModel;
import app.ui.driver2.UpdateDriverFragmentArgs;
import app.ui.drivers.ArgsMarker;
import app.ui.drivers.UpdateDriverAction;

/** The drivers list, adding a driver and updating one. */
public class DriversTest extends AppTest {

    /**
     * Null until startOnList runs, so screen() and list() can't be used before it.
     */
    private ManagerActivity activity;

    @Test
    public void listShowsDriversAndOpensAddAndUpdate() {
        // cards() reads only rows RecyclerView has attached, so the check relies on these seeded
        // drivers being within the first screenful.
        List<String> cards = cards(startOnList());
        assertTrue(cards.toString(), cards.contains("DRV-1 Anna") && cards.contains("DRV-3 Clara"));
        ((DriversListFragment) screen()).binding.fab.performClick();
        idle();
        assertTrue(screen() instanceof AddDriverFragment);
        // Back pops the add form so tap() finds the list again.
        activity.onBackPressed();
        tap("DRV-3");
        // The update action's arguments are read back from the fragment's bundle through the
        // generated Args class; the expected values are those of the third seeded driver.
        UpdateDriverFragmentArgs args = UpdateDriverFragmentArgs.fromBundle(screen().requireArguments());
        assertEquals("driver3@example.com", args.getDriverEmail());
        assertEquals("3", args.getId());
        assertEquals("57cbce0e-8dc8-35e0-a8fd-ab87fa324a8e", args.getUid());
        assertEquals("DRV-3", args.getDriverId());
    }

    @Test
    public void addedDriverIsSavedOnceAndListed() throws Exception {
        startOnList();
        FormBindingBase form = openAdd();
        // A nanoTime suffix makes the name and e-mail unique, since the backend's stores keep
        // records across tests in the same JVM.
        String n = Long.toString(System.nanoTime());
        fill(form, "Dora" + n, "dora" + n + "@example.com");
        // idle lets the spinner's selection reach the form before the taps; the saved record is
        // later expected to report this choice as Truck.
        form.vehicleTypeSpinner.setSelection(2);
        idle();
        // a double tap sends once: no second request is refused as a known e-mail
        form.addDriverButton.performClick();
        form.addDriverButton.performClick();
        // waitForReplies holds the looper until no call is in flight, so a reply to a second
        // request, had one been sent, would already be delivered when the toast is checked.
        waitForReplies();
        assertFalse(ShadowToast.showedToast("Driver Already exist"));
        // The wait ends once the form has returned to the list and a card shows the new first name
        // after the separating space.
        waitFor(() -> screen() instanceof DriversListFragment && cards(list()).toString().contains(" Dora" + n));
        assertEquals(activity.getString(R.string.add_driver_success), ShadowToast.getTextOfLatestToast());
        // Reads the record from the backend over the app's own API, so the vehicle fields show
        // what was sent rather than what the list shows.
        Driver saved = backend("dora" + n + "@example.com");
        assertEquals("Truck", saved.vehicle.type);
        assertEquals("PL-9", saved.vehicle.plateNumber);
    }

    @Test
    public void updatedDriverIsSavedOnceAndListed() throws Exception {
        // The original record is fetched first so it can be written back at the end.
        Driver seed = backend("driver2@example.com");
        startOnList();
        FormBindingBase form = openUpdate("DRV-2");
        assertEquals("driver2@example.com", form.emailEdit.getText().toString());
        assertEquals("Ben", form.firstNameEdit.getText().toString());
        // The update form shows the e-mail but keeps it from being edited.
        assertFalse(form.emailEdit.isEnabled());
        form.firstNameEdit.setText("Benedikt");
        form.plateNumberEdit.setText("AB-202");
        // a double tap is handled once: a second way back to the list would throw
        form.addDriverButton.performClick();
        form.addDriverButton.performClick();
        waitForReplies();
        waitFor(() -> screen() instanceof DriversListFragment && cards(list()).contains("DRV-2 Benedikt"));
        assertEquals(activity.getString(R.string.driver_updated), ShadowToast.getTextOfLatestToast());
        Driver saved = backend("driver2@example.com");
        assertEquals("Benedikt", saved.firstName);
        assertEquals("AB-202", saved.vehicle.plateNumber);
        // Blocking execute() writes the original back before the test ends, because the backend
        // keeps changes for later tests in this JVM.
        new DriverDetailApi().service.updateDriver(seed).execute(); // the seed as others know it
    }

    @Test
    public void formErrorsAndUnknownDriver() {
        startOnList();
        // an empty required field: nothing is sent, the layout shows why
        FormBindingBase form = openAdd();
        fill(form, "", "nobody" + System.nanoTime() + "@example.com");
        form.addDriverButton.performClick();
        idle();
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.til_firstName)).getError());
        // The view model comes from the form fragment's own store; its drivers LiveData still
        // being null shows that no load or save began.
        assertNull(new ViewModelProvider(screen()).get(DriverViewModel.class).getDriversLiveData());
        // an e-mail the backend holds
        fill(form, "Anna", "driver1@example.com");
        // This e-mail belongs to a seeded driver, so the backend refuses the add and the form
        // stays open.
        form.addDriverButton.performClick();
        waitFor(() -> "Driver Already exist".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen() instanceof AddDriverFragment);
        // a driver the backend does not know
        activity.onBackPressed();
        // Navigates directly with an e-mail the backend lacks; the screen must toast Error and
        // return to the list by itself.
        NavHostFragment.findNavController(screen()).navigate(new UpdateDriverAction("nobody@example.com", "0", "0", "DRV-0", new ArgsMarker()));
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen() instanceof DriversListFragment);
        // an invalid update form
        form = openUpdate("DRV-1");
        // A three-character password fails the update form's local validation, so the toast is
        // checked at once with no wait.
        form.passwordEdit.setText("123");
        form.addDriverButton.performClick();
        assertEquals("not Validated", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in before building the activity, whose screens depend on the signed-in user, then
     * waits until the first cards are attached.
     */
    private RecyclerView startOnList() {
        signIn("manager@example.com");
        activity = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        waitFor(() -> list().getChildCount() > 0);
        return list();
    }

    private Fragment screen() {
        return screen(activity, R.id.manager_nav_host_fragment);
    }

    private RecyclerView list() {
        return ((DriversListFragment) screen()).binding.recyclerView;
    }

    /** Each card's texts: "driverId firstName". */
    private static List<String> cards(RecyclerView list) {
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // DataBindingUtil.getBinding returns the binding attached when the row was inflated;
            // each row is taken to be a DriverItemBinding.
            DriverItemBinding card = DataBindingUtil.getBinding(list.getChildAt(i));
            cards.add(card.driverIdText.getText() + " " + card.firstNameText.getText());
        }
        return cards;
    }

    private void tap(String driverId) {
        waitFor(() -> list().getChildCount() > 0);
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching on the id plus a space keeps DRV-1 from also matching longer ids that start
            // with it, such as DRV-10.
            if (cards(list).get(i).startsWith(driverId + " ")) {
                list.getChildAt(i).performClick();
            }
        }
        idle();
    }

    private FormBindingBase openAdd() {
        ((DriversListFragment) screen()).binding.fab.performClick();
        idle();
        return ((AddDriverFragment) screen()).binding;
    }

    private FormBindingBase openUpdate(String driverId) {
        tap(driverId);
        FormBindingBase form = ((UpdateDriverFragment) screen()).binding;
        // The update form's button stays disabled until the driver has loaded from the backend;
        // the extra idle then lets the loaded values reach the fields.
        waitFor(form.addDriverButton::isEnabled);
        idle();
        return form;
    }

    /**
     * Fills every field with a valid value except the two given, so a test can break exactly one
     * rule.
     */
    private static void fill(FormBindingBase form, String firstName, String email) {
        form.firstNameEdit.setText(firstName);
        form.lastNameEdit.setText("Test");
        form.emailEdit.setText(email);
        form.passwordEdit.setText("secret1");
        form.phoneNumberEdit.setText("5550299");
        form.ssnEdit.setText("999887777");
        form.addressEdit.setText("9 Oak Road");
        form.drivingLicenceEdit.setText("DL-9");
        form.plateNumberEdit.setText("PL-9");
        form.countryCodeEdit.setText("+1");
    }

    private static Driver backend(String email) throws Exception {
        // Blocking lookup by e-mail; body() is null when the response isn't successful.
        return new DriverDetailApi().service.getDriverByEmail(email).execute().body();
    }
}

package app.util;

import android.app.Activity;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.ixnodor.supplychain.R;

/**
 * Navigation, action bar, view model and driver-form validation set-up shared by the screens.
 */
public class AppHelper {

    // The NavController of the NavHostFragment held in the given container.
    public static NavController findNavController(AppCompatActivity activity, int hostId) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(hostId);
        return host.getNavController();
    }

    // The action bar shows the destination's label and the drawer toggle.
    public static void setupActionBar(AppCompatActivity activity, NavController navController, DrawerLayout drawer) {
        NavigationUI.setupActionBarWithNavController(activity, navController, drawer);
    }

    public static boolean navigateUp(NavController navController, DrawerLayout drawer) {
        return NavigationUI.navigateUp(navController, drawer);
    }

    // View models scoped to the fragment.
    public static ViewModelProvider getViewModelProvider(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    // The driver form's rules: every field is required, the e-mail must look like one and the
    // password needs six characters or more.
    public static void setupValidation(AwesomeValidation validation, Activity activity) {
        String required = ".*\\S.*";
        validation.addValidation(activity, R.id.til_firstName, required, R.string.empty);
        validation.addValidation(activity, R.id.til_lastName, required, R.string.empty);
        validation.addValidation(activity, R.id.til_email, Patterns.EMAIL_ADDRESS.pattern(), R.string.invalid_email);
        validation.addValidation(activity, R.id.til_password, ".{6,}", R.string.invalid_password);
        validation.addValidation(activity, R.id.til_phoneNumber, required, R.string.empty);
        validation.addValidation(activity, R.id.til_ssn, required, R.string.empty);
        validation.addValidation(activity, R.id.til_address, required, R.string.empty);
        validation.addValidation(activity, R.id.til_drivingLicence, required, R.string.empty);
        validation.addValidation(activity, R.id.til_plateNumber, required, R.string.empty);
        validation.addValidation(activity, R.id.til_countryCode, required, R.string.empty);
    }
}

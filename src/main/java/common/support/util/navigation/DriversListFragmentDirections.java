package common.support.util.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnodor.supplychain.R;

import app.ui.drivers.ArgsMarker;
import app.ui.drivers.UpdateDriverAction;
import app.util.AppHelper;

/**
 * The drivers list's navigation, view models, and the employee id that login saved.
 */
public class DriversListFragmentDirections {

    public static ViewModelProvider viewModelProvider(Fragment fragment) {
        return AppHelper.getViewModelProvider(fragment);
    }

    // Opens the update screen of the tapped driver.
    public static NavDirections actionDriversListFragmentToUpdateDriverFragment(String driverEmail, String id, String uid, String driverId) {
        return new UpdateDriverAction(driverEmail, id, uid, driverId, new ArgsMarker());
    }

    public static NavDirections actionDriversListFragmentToAddDriverFragment() {
        return new ActionOnlyNavDirections(R.id.action_list_drivers_fragment_to_add_driver_fragment);
    }

    // Read from the preferences file and key that LoginFragment writes; null before any login.
    public static String getEmployeeId(Activity activity) {
        return activity.getSharedPreferences(activity.getString(R.string.employee_shared_preferences), Context.MODE_PRIVATE)
                .getString(activity.getString(R.string.employeeId), null);
    }
}

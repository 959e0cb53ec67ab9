/*
 * Gives fragments a view-model provider taken from AppHelper and builds the navigation directions
 * the shifts list uses to open the create-shift screen or a shift's update screen.
 */
package helper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnodor.supplychain.R;

import app.ui.shifts.list.ActionShiftsListToUpdateShift;
import app.ui.shifts.list.Shift;
import app.util.AppHelper;

/**
 * View models and the shifts list's navigation.
 */
public class FragmentHelper {

    /**
     * Delegates wholly to AppHelper.getViewModelProvider; no provider is built here.
     */
    public static ViewModelProvider viewModelProvider(Fragment fragment) {
        return AppHelper.getViewModelProvider(fragment);
    }

    /**
     * Carries only the action id, so the create-shift screen receives no arguments.
     */
    public static NavDirections addShiftAction() {
        return new ActionOnlyNavDirections(R.id.action_shifts_list_fragment_to_create_shift_fragment);
    }

    /**
     * Passes the id and title together with a newly constructed Shift, not a record loaded from
     * anywhere.
     */
    public static NavDirections shiftDetailAction(String shiftId, String shiftTitle) {
        return new ActionShiftsListToUpdateShift(shiftId, shiftTitle, new Shift());
    }
}

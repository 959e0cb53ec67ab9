/*
 * Gives the start screens a view-model provider from AppHelper and the two argument-free
 * navigation actions that lead to the manager side or the employee side.
 */
package lib.support.common.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnodor.supplychain.R;

import app.util.AppHelper;

/**
 * View models and the start screens' navigation to the manager and employee activities.
 */
public class Helpers {

    public static ViewModelProvider viewModelProvider(Fragment fragment) {
        return AppHelper.getViewModelProvider(fragment);
    }

    /**
     * Both actions carry only an id from R, so their destinations receive no arguments.
     */
    public static NavDirections actionToManager() {
        return new ActionOnlyNavDirections(R.id.actionToManager);
    }

    public static NavDirections actionToEmployee() {
        return new ActionOnlyNavDirections(R.id.actionToEmployee);
    }
}

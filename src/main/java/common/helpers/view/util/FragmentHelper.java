/*
 * Forwards to AppHelper, so the update screens get fragment-scoped view models and the driver-form
 * validation rules from a single source.
 */
package common.helpers.view.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.basgeekball.awesomevalidation.AwesomeValidation;

import app.util.AppHelper;

/**
 * View models and the driver form's validation for the update screens.
 */
public class FragmentHelper {

    public static ViewModelProvider viewModelProvider(Fragment fragment) {
        return AppHelper.getViewModelProvider(fragment);
    }

    public static void setupValidation(AwesomeValidation validation, Activity activity) {
        AppHelper.setupValidation(validation, activity);
    }
}

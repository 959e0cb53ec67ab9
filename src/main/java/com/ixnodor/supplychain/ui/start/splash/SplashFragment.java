/*
 * Shows a splash layout, then two seconds after each start checks whether FirebaseAuth had a
 * signed-in user when the fragment started. With a user, it loads that user's employee record by
 * e-mail through ReportViewModel, and onAuthResult routes by role as the login screen does. With
 * no user, or when the lookup reports an error or failure, it navigates to the login fragment.
 * Navigation uses action ids from R.id directly.
 */
package com.ixnodor.supplychain.ui.start.splash;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixnodor.supplychain.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.domain.ApiResult;
import app.model.Employee;
import app.ui.report.ReportViewModel;

import lib.support.common.util.Helpers;

import java.util.Objects;

public class SplashFragment extends Fragment {

    /**
     * Set in onCreate, then read in onStart and onAuthResult.
     */
    public FirebaseAuth auth;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        auth = FirebaseAuth.getInstance();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.splash_fragment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The user is captured when onStart runs, so a sign-in or sign-out during the two-second
        // delay is not seen.
        FirebaseUser currentUser = auth.getCurrentUser();
        // A Handler built with no arguments uses this thread's looper, so the check runs on the UI
        // thread after 2000 ms, once for each onStart.
        new Handler().postDelayed(() -> onUserChecked(currentUser), 2000);
    }

    /**
     * Unlike LoginFragment, this stores no employee id, and a FAILURE goes to login instead of
     * calling auth.signOut().
     */
    public void onAuthResult(ApiResult response) {

        switch (response.status) {
            case SUCCESS:
                // Same exact, case-sensitive role strings as in LoginFragment.
                if (((Employee) response.body).role.equals("SUPERADMIN")) {
                    NavHostFragment.findNavController(this).navigate(R.id.actionToManager,
                            new Bundle(), null);
                    Objects.requireNonNull(getActivity()).finish();
                } else if (((Employee) response.body).role.equals("EMPLOYEE")) {
                    NavHostFragment.findNavController(this).navigate(R.id.actionToEmployee,
                            new Bundle(), null);
                    Objects.requireNonNull(getActivity()).finish();
                }
                else{
                    // The user is signed out here, but no navigation follows, so the splash stays
                    // on screen.
                    Toast.makeText(getContext(), "Not SuperAdmin Nor Employee", Toast.LENGTH_SHORT).show();
                    auth.signOut();
                }
                break;

            case ERROR:
                Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                auth.signOut();
                // Signed out, the user is sent on to login rather than left on the splash.
                NavHostFragment.findNavController(this).navigate(R.id.actionToLoginFragment,
                        new Bundle(), null);
                break;

            case FAILURE:
                // No toast and no sign-out; the Firebase session is kept while the user is sent to
                // login.
                Log.e("SplashFragment", "Failure: " + response.error.getMessage() + "");
                NavHostFragment.findNavController(this).navigate(R.id.actionToLoginFragment,
                        new Bundle(), null);
                break;
        }
    }

    public final void onUserChecked(FirebaseUser currentUser) {
        // Null means no user was signed in when onStart ran.
        if (currentUser != null) {
            ReportViewModel viewModel = Helpers.viewModelProvider(this)
                    .get(ReportViewModel.class);

            // Loads by e-mail, the key that the lookup takes and that login uses too.
            viewModel.load(currentUser.getEmail());

            // result is read only after load, since the login code treats it as possibly null
            // before a first load; the observer follows this fragment's lifecycle.
            viewModel.result.observe(this, this::onAuthResult);
        } else {
            // With no signed-in user, the role lookup is skipped entirely.
            NavHostFragment.findNavController(this).navigate(R.id.actionToLoginFragment,
                    new Bundle(), null);
        }
    }
}

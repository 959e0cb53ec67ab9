/*
 * Signs a user in with the e-mail and password typed on the form through FirebaseAuth, then looks
 * up the employee by that e-mail and routes by role. onLoginClick checks the fields, shows the
 * progress bar and starts sign-in, and onSignInResult receives the outcome. On success,
 * onSignInResult starts a lookup on the shared ReportViewModel and observes its result with
 * onLoginResult. onLoginResult stores the employee id in the preferences opened in onCreateView,
 * then navigates and finishes the activity, or signs out. The progress bar is hidden when a
 * sign-in failure or a lookup result arrives.
 */
package com.ixnodor.supplychain.ui.start.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.ixnodor.supplychain.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import app.domain.ApiResult;
import app.databinding.LoginBinding;
import app.model.Employee;
import app.ui.report.ReportViewModel;

import lib.support.common.util.Helpers;

import java.util.Objects;

public class LoginFragment extends Fragment {
    /**
     * Set only after a successful sign-in, so it is null until then.
     */
    public ReportViewModel loginViewModel;

    public LoginBinding binding;

    public FirebaseAuth auth;
    public SharedPreferences prefs;
    /**
     * Created once in onCreateView and reused for every write, so onLoginResult depends on
     * onCreateView having run first.
     */
    public SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        auth = FirebaseAuth.getInstance();
    }

    /**
     * Lint flags edit() without a commit or apply; the commit happens later, in onLoginResult.
     */
    @SuppressLint("CommitPrefEdits")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,
                R.layout.login_fragment,
                container,
                false);

        // Throws if the fragment is not attached to an activity; the file name comes from a string
        // resource and the file is private to the app.
        prefs = Objects.requireNonNull(getActivity()).getSharedPreferences(
                getString(R.string.employee_shared_preferences), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        binding.loginButton.setOnClickListener(this::onLoginClick);
        return binding.getRoot();
    }

    /**
     * email is the one typed on the form.
     */
    public void onSignInResult(String email, @NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Log.d("LoginFragment", "createUserWithEmail : FireBase success");
            loginViewModel = Helpers.viewModelProvider(this).get(ReportViewModel.class);

            // While a lookup is pending, another sign-in starts none and adds no second observer.
            if (loginViewModel.result == null || loginViewModel.result.getValue() != null) {
                loginViewModel.load(email);
                loginViewModel.result.observe(this, this::onLoginResult);
            }
        } else {
            binding.progressBar.setVisibility(View.GONE);
            // If sign in fails, display a message to the user.
            Toast.makeText(getContext(), Objects.requireNonNull(task.getException()).getMessage(), Toast.LENGTH_SHORT).
                    show();
            Log.e("LoginFragment", "createUserWithEmail:failure", task.getException());
            Toast.makeText(getActivity(), "Authentication failed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void onLoginResult(ApiResult response) {
        switch (response.status) {
            case SUCCESS:
                // The cast assumes a SUCCESS body is always an Employee; commit writes
                // synchronously, so the id is stored before navigation starts.
                prefsEditor.putString(getString(R.string.employeeId), ((Employee) response.body).employeeId);
                prefsEditor.commit();

                // The match is exact and case-sensitive, so a role of "superadmin" falls through
                // to the else branch and is signed out.
                if (((Employee) response.body).role.equals("SUPERADMIN")) {
                    NavHostFragment.findNavController(this).navigate(Helpers.actionToManager());
                    Objects.requireNonNull(getActivity()).finish();
                } else if (((Employee) response.body).role.equals("EMPLOYEE")) {
                    NavHostFragment.findNavController(this).navigate(Helpers.actionToEmployee());
                    Objects.requireNonNull(getActivity()).finish();
                }
                else{
                    // Any other role is signed out, and the user stays on the login form.
                    Toast.makeText(getContext(), "Not SuperAdmin Nor Employee", Toast.LENGTH_SHORT).show();
                    auth.signOut();
                }
                break;

            // ERROR and FAILURE both sign out; only ERROR shows a toast, and each logs a different
            // field of the response.
            case ERROR:
                Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                Log.e("LoginFragment", "login: Error ->" + response.errorResponse);
                auth.signOut();
                break;

            case FAILURE:
                Log.e("LoginFragment", "login: Failure" + response.error.getMessage() + "");
                auth.signOut();
                break;
        }
        // Runs after every status, hiding the bar that onLoginClick showed.
        binding.progressBar.setVisibility(View.GONE);
    }

    public void onLoginClick(View view) {
        String email = binding.emailEt.getText().toString();
        String password = binding.passwordEt.getText().toString();
        if ((!TextUtils.isEmpty(email)) && (!TextUtils.isEmpty(password))) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The listener tied to the activity is removed when that activity stops, and the email
            // read at click time is passed on. On failure, the failure listener runs in addition
            // to the completion listener.
            auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(
                    Objects.requireNonNull(getActivity()),
                    result -> onSignInResult(email, result))
                    .addOnFailureListener(e -> Toast.makeText(getContext(), e.getLocalizedMessage(),
                            Toast.LENGTH_SHORT).show());
        } else {
            Toast.makeText(getContext(), "can't login with empty field(s)",
                    Toast.LENGTH_SHORT).show();
        }
    }

}

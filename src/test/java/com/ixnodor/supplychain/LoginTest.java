/*
 * Drives MainActivity's login screen. The logIn overloads open the activity, let its opening
 * screen pass, type the credentials and tap login one or more times, and started() then waits for
 * the next launched activity. The tests check the manager and employee routes, that a double tap
 * launches only once, and that the employee id lands in shared preferences. They also check the
 * empty-field, unknown-user and wrong-role errors.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.ixnodor.supplychain.ui.employee.EmployeeActivity;
import com.ixnodor.supplychain.ui.manager.ManagerActivity;
import com.ixnodor.supplychain.ui.start.MainActivity;
import com.ixnodor.supplychain.ui.start.login.LoginFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Login routes by role and keeps the employeeId; its error paths. */
public class LoginTest extends AppTest {

    /** Opens the login screen from the start, types and taps login. */
    private static MainActivity logIn(String email, String password) {
        return logIn(email, password, 1);
    }

    private static MainActivity logIn(String email, String password, int taps) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock two seconds so work posted with a delay in that span,
        // including the move to the login screen, runs before the fragment is cast below.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return logIn(activity, email, password, taps);
    }

    /** Types and taps login on the given, already open login screen, taps times in a row. */
    private static MainActivity logIn(MainActivity activity, String email, String password, int taps) {
        LoginFragment login = (LoginFragment) screen(activity, R.id.nav_host_fragment);
        login.binding.emailEt.setText(email);
        login.binding.passwordEt.setText(password);
        // Taps go in back to back with no idle between them, as a quick double tap would.
        for (int i = 0; i < taps; i++) {
            login.binding.loginButton.performClick();
        }
        idle();
        return activity;
    }

    private static Intent started(MainActivity activity) {
        // peek leaves the intent queued, so the following get returns that same intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void managerGetsManagerScreenOnceAndEmployeeIdIsSaved() {
        MainActivity activity = logIn("manager@example.com", "secret1", 2);
        assertEquals(ManagerActivity.class.getName(), started(activity).getComponent().getClassName());
        // the double tap is handled once
        waitForReplies();
        // All replies have now been delivered in one looper run, so a second launch would be
        // queued; null proves there was only one.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Reads the id from the same preferences file and key the app uses, both taken from string
        // resources.
        String id = activity.getSharedPreferences(activity.getString(R.string.employee_shared_preferences),
                Context.MODE_PRIVATE).getString(activity.getString(R.string.employeeId), null);
        assertEquals("EMP-1", id);
    }

    @Test
    public void employeeGetsEmployeeScreen() {
        MainActivity activity = logIn("employee@example.com", "secret1");
        assertEquals(EmployeeActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    @Test
    public void errorPaths() {
        // An empty password is refused locally, so the toast is there without waiting.
        logIn("manager@example.com", "");
        assertEquals("can't login with empty field(s)", ShadowToast.getTextOfLatestToast());

        logIn("nobody@example.com", "secret1");
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        MainActivity activity = logIn("clerk@example.com", "secret1");
        // An account the backend knows under neither role must be signed out again after the
        // toast.
        waitFor(() -> "Not SuperAdmin Nor Employee".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // A refused login doesn't lock the screen: the next e-mail is looked up anew.
        logIn(activity, "manager@example.com", "secret1", 1);
        assertEquals(ManagerActivity.class.getName(), started(activity).getComponent().getClassName());
    }
}

package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.ixnodor.supplychain.ui.manager.ManagerActivity;
import com.ixnodor.supplychain.ui.start.MainActivity;
import com.ixnodor.supplychain.ui.start.login.LoginFragment;
import com.ixnodor.supplychain.ui.start.splash.SplashFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The splash screen routes after 2 s. */
public class StartTest extends AppTest {

    @Test
    public void nobodySignedInGetsTheLoginScreenAfterTwoSeconds() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before the looper advances, the splash screen is still showing.
        assertTrue(screen(activity, R.id.nav_host_fragment) instanceof SplashFragment);
        // Runs the main-looper tasks due within the next two seconds, which is when the splash
        // screen routes.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(screen(activity, R.id.nav_host_fragment) instanceof LoginFragment);
    }

    @Test
    public void signedInManagerGetsTheManagerScreen() {
        signIn("manager@example.com");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The manager screen is started only after further work, so the test waits until a started
        // activity is recorded.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManagerActivity.class.getName(), started.getComponent().getClassName());
        // MainActivity finishes itself, so going back from the manager screen does not return to
        // the splash.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void userUnknownToTheBackendGetsErrorIsSignedOutAndGetsLogin() {
        signIn("stranger@example.com");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        // The failed lookup also signs the user out, leaving FirebaseAuth with no current user.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        waitFor(() -> screen(activity, R.id.nav_host_fragment) instanceof LoginFragment);
    }
}

package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.ixnodor.supplychain.ui.start.MainActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.domain.ApiClient;
import backend.BackendServer;

/**
 * Base of the Robolectric tests: the backend stand-in serves on 127.0.0.1 and the app is pointed
 * at it; nobody is signed in at the start of a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void pointAppAtBackend() {
        System.setProperty("backend.url", BackendServer.start());
        FirebaseAuth.getInstance().signOut();
    }

    /** Signs in through the sign-in stand-in. */
    protected static void signIn(String email) {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, "secret1");
        idle();
    }

    /** Runs what the main looper has queued now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds: the backend's replies come back on OkHttp's
     * threads and reach the screens through the main looper. Fails after 10 s.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        idle();
        while (!condition.getAsBoolean()) {
            pause(end);
            idle();
        }
    }

    /** Sleeps a little; fails once the deadline has passed. */
    private static void pause(long end) {
        if (System.currentTimeMillis() > end) {
            throw new AssertionError("timed out waiting");
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits, with the main looper held, until no request to the backend is in flight, then runs
     * the looper: every reply reaches the screens in that one run, as after a double tap.
     */
    protected static void waitForReplies() {
        long end = System.currentTimeMillis() + 10_000;
        while (ApiClient.httpClient.dispatcher().runningCallsCount() > 0) {
            pause(end);
        }
        idle();
    }

    /** The backend stand-in's stores by name; changes to them hold the map's own lock. */
    @SuppressWarnings("unchecked")
    protected static Map<String, List<JsonObject>> backendData() throws Exception {
        Field data = BackendServer.class.getDeclaredField("DATA");
        data.setAccessible(true);
        return (Map<String, List<JsonObject>>) data.get(null);
    }

    /** The backend stand-in's first record in the store whose field has the value. */
    protected static JsonObject backendRecord(String store, String field, String value) throws Exception {
        Map<String, List<JsonObject>> stores = backendData();
        synchronized (stores) {
            return stores.get(store).stream().filter(r -> value.equals(r.get(field).getAsString())).findFirst().get();
        }
    }

    /** The screen that the activity's navigation host shows now. */
    protected static Fragment screen(FragmentActivity activity, int hostId) {
        return activity.getSupportFragmentManager().findFragmentById(hostId)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Logout from the drawer signs out, starts MainActivity and finishes the screen. */
    protected static void assertLogsOut(Activity activity, NavigationView nav) {
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}

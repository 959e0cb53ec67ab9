/*
 * Checks the manager's tracked-drivers list and the DriversTracking map fed by the Firebase
 * Realtime Database node "locations". openTracking signs in, opens the list from the drawer,
 * stores the first driver's uid, taps that row and returns the tracking screen. The tests then
 * write records under unique keys and check the fragment's markers map, the map's markers and its
 * camera bounds. The uid field links openTracking to write, so openTracking must run first.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.ixnodor.supplychain.ui.manager.ManagerActivity;
import com.ixnodor.supplychain.ui.manager.tracking.DriversTracking;
import com.ixnodor.supplychain.ui.manager.tracking.TrackedDriversFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import app.ui.tracking.DriversTrackingFragmentArgs;

/** Tracked drivers list and the tracking map. */
public class TrackingTest extends AppTest {
    /**
     * The first listed driver's uid, set by openTracking. Records written with it are the ones the
     * map should show.
     */
    private String uid;

    /** Manager's drawer → tracked drivers → tap on the first driver; returns the tracking screen. */
    private DriversTracking openTracking() {
        signIn("manager@example.com");
        ManagerActivity activity = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.trackedDriversFragment, 0);
        idle();
        TrackedDriversFragment list = (TrackedDriversFragment) screen(activity, R.id.manager_nav_host_fragment);
        // Waits for both the adapter's data and a laid-out holder at position 0, so the click
        // lands on a real row.
        waitFor(() -> list.adapter.drivers != null && list.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        uid = list.adapter.drivers.get(0).uid;
        list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        return (DriversTracking) screen(activity, R.id.manager_nav_host_fragment);
    }

    /**
     * latitude is an Object so that tests can write a number or a string; longitude is always a
     * double.
     */
    private static void write(String key, String uid, Object latitude, double longitude) {
        Map<String, Object> record = new HashMap<>();
        record.put("uid", uid);
        record.put("latitude", latitude);
        record.put("longitude", longitude);
        // Each child key is written as one whole record. Writing the same key again replaces its
        // fields.
        FirebaseDatabase.getInstance().getReference("locations").child(key).setValue(record);
    }

    @Test
    public void tapOpensTrackingForThatDriversUid() {
        DriversTracking tracking = openTracking();
        // The tapped driver's uid travels as the navigation argument uid.
        assertEquals(uid, DriversTrackingFragmentArgs.fromBundle(tracking.getArguments()).getUid());
    }

    @Test
    public void matchingRecordsBecomeMarkersThatMoveAndTheCameraFitsThem() {
        DriversTracking tracking = openTracking();
        String key = "truck-" + System.nanoTime();
        String other = "other-" + System.nanoTime();
        write(key, uid, 52.5, 13.4);
        // A record with another uid must not get a marker, which the containsKey check below
        // confirms.
        write(other, "another-driver", 48.1, 11.6);
        idle();
        // Markers are keyed by the record's child key, and the key is also the marker's title.
        Marker marker = tracking.markers.get(key);
        assertEquals(key, marker.getTitle());
        assertEquals(new LatLng(52.5, 13.4), marker.getPosition());
        assertFalse(tracking.markers.containsKey(other));

        // The latitude as the string "53.0" still gives 53.0, and the same Marker object moves
        // instead of being replaced.
        write(key, uid, "53.0", 14.0);
        idle();
        assertSame(marker, tracking.markers.get(key));
        assertEquals(new LatLng(53.0, 14.0), marker.getPosition());
        assertTrue(tracking.map.getMarkers().contains(marker));
        // Every marker on the map must lie inside the camera bounds, between southwest and
        // northeast on both axes.
        LatLngBounds bounds = tracking.map.getCameraUpdate().getBounds();
        for (Marker m : tracking.map.getMarkers()) {
            LatLng p = m.getPosition();
            assertTrue(p.latitude >= bounds.southwest.latitude && p.latitude <= bounds.northeast.latitude);
            assertTrue(p.longitude >= bounds.southwest.longitude && p.longitude <= bounds.northeast.longitude);
        }

        // once the map is left, its records no longer reach it
        tracking.requireActivity().onBackPressed();
        idle();
        String later = "later-" + System.nanoTime();
        write(later, uid, 50.0, 8.0);
        idle();
        assertFalse(tracking.markers.containsKey(later));
    }

    @Test
    public void latitudeThatIsNotANumberThrowsNumberFormatException() {
        openTracking();
        String key = "bad-" + System.nanoTime();
        // "north" cannot be parsed as a latitude. The NumberFormatException is thrown while the
        // main looper runs, so it surfaces from idle.
        write(key, uid, "north", 13.4);
        try {
            assertThrows(NumberFormatException.class, AppTest::idle);
        } finally {
            // The bad record is removed even if the assertion fails, so later reads of "locations"
            // do not meet it.
            FirebaseDatabase.getInstance().getReference("locations").child(key).setValue(null);
        }
    }
}

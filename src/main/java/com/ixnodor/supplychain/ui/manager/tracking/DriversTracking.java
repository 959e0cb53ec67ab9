/*
 * Shows a map that follows one driver's live location, read from Firebase Realtime Database.
 * onCreateView inflates the MapView, forwards create and resume to it and requests the map
 * asynchronously. onMapReady stores the map, reads the driver uid from the fragment arguments and
 * attaches a value listener, a DriversTrackingHolder given this fragment, to entries matching that
 * uid. The static updateDriverLocation takes the fragment and a snapshot, places or moves a marker
 * keyed by the snapshot key in the shared markers map, and refits the camera. onDestroyView
 * detaches the listener and clears those markers.
 */
package com.ixnodor.supplychain.ui.manager.tracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixnodor.supplychain.R;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.databinding.MapBindingBase;
import app.ui.tracking.DriversTrackingFragmentArgs;
import app.ui.tracking.DriversTrackingHolder;

import java.util.HashMap;
import java.util.Objects;

public class DriversTracking extends Fragment {

    public GoogleMap map;
    public MapBindingBase binding;
    public String driverUid;
    public HashMap<String, Marker> markers = new HashMap<>();
    // The query and listener that onMapReady attached for the current view.
    public Query driverLocations;
    public ValueEventListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.drivers_tracking_fragment, container, false);
        binding.mapView.onCreate(savedInstanceState);
        // The MapView is resumed as soon as it is created, because this fragment does not forward
        // its own onResume or onPause to it.
        binding.mapView.onResume();
        try {
            // A failed initialization is only printed, and the map request below still runs; this
            // also covers requireNonNull throwing when there is no context.
            MapsInitializer.initialize(Objects.requireNonNull(getContext()));
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        binding.mapView.getMapAsync(this::onMapReady);
        return binding.getRoot();
    }

    public void onMapReady(GoogleMap googleMap)
    {
        map = googleMap;
        // sets a zoom preference of 16
        map.setMaxZoomPreference(16.0F);
        driverUid = DriversTrackingFragmentArgs.fromBundle(getArguments()).getUid();
        // This matches the children under the configured path whose "uid" field equals driverUid.
        driverLocations = FirebaseDatabase.getInstance().getReference(getString(R.string.firebase_path)).orderByChild("uid").equalTo(driverUid);
        // addValueEventListener returns the listener it was given; it is kept so onDestroyView can
        // remove exactly this registration.
        listener = driverLocations.addValueEventListener(new DriversTrackingHolder(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener, the markers and the map belong to this view; a new view's onMapReady
        // listens again and starts with no markers.
        if (listener != null) driverLocations.removeEventListener(listener);
        markers.clear();
        // The MapView does not follow the fragment lifecycle by itself, so its destruction is
        // forwarded by hand.
        binding.mapView.onDestroy();
    }

    /**
     * Needs parent.map, so it must only run after onMapReady. The snapshot value must be a map
     * holding latitude and longitude entries. A missing entry throws NullPointerException, and
     * text that is not a number throws NumberFormatException.
     */
    public static void updateDriverLocation(DriversTracking parent, DataSnapshot dataSnapshot) {
        String key = dataSnapshot.getKey();
        HashMap locationMap = (HashMap) dataSnapshot.getValue();
        // Going through toString accepts a stored number or a numeric string alike: 40.5 and
        // "40.5" both parse to 40.5.
        double latitude = Double.parseDouble(locationMap.get("latitude").toString());
        double longitude = Double.parseDouble(locationMap.get("longitude").toString());
        LatLng location = new LatLng(latitude, longitude);
        // The first snapshot for a key adds a marker titled with that key; later snapshots for the
        // same key only move it.
        if (!parent.markers.containsKey(key))
            parent.markers.put(key, parent.map.addMarker(new MarkerOptions().title(key).position(location)));
        else Objects.requireNonNull(parent.markers.get(key)).setPosition(location);

        // bounds covering every tracked marker
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        // The key handled above is always in markers here, so the builder gets at least one point
        // and build has something to bound. With a single marker the bounds shrink to a point, and
        // the camera zooms in only as far as the preference of 16 allows.
        for (Marker m : parent.markers.values()) {
            boundsBuilder.include(m.getPosition());
        }
        LatLngBounds bounds = boundsBuilder.build();

        // camera update fitting the bounds with a padding of 300
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 300);
        // applies the camera update
        parent.map.moveCamera(cameraUpdate);
    }
}

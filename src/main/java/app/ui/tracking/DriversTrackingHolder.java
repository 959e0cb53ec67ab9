package app.ui.tracking;

import com.ixnodor.supplychain.ui.manager.tracking.DriversTracking;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Keeps the tracking instance given at construction in a final field.
 * Hands each child of a location snapshot to it.
 */
public class DriversTrackingHolder implements ValueEventListener {
    public final DriversTracking tracking;

    public DriversTrackingHolder(DriversTracking tracking) {
        this.tracking = tracking;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            DriversTracking.updateDriverLocation(tracking, child);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Log.e("DriversTrackingHolder", "onCancelled: " + error.getMessage());
    }
}

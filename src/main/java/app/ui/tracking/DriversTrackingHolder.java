package app.ui.tracking;

import com.ixnodor.supplychain.ui.manager.tracking.DriversTracking;

import f.c.c.j.a;

/**
 * Keeps the tracking instance given at construction in a final field.
 */
public class DriversTrackingHolder implements a {
    public final DriversTracking tracking;

    public DriversTrackingHolder(DriversTracking tracking) {
        this.tracking = tracking;
    }
}

/*
 * Navigation directions for the action from the driver list to the driver update screen, carrying
 * four required strings. The constructor checks each value and stores it in the arguments map.
 * getArguments copies the stored entries into a Bundle that the navigation library hands to the
 * destination. equals, hashCode and toString all work from the same four values read through the
 * getters.
 */
package app.ui.drivers;

import android.os.Bundle;

import com.ixnodor.supplychain.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class UpdateDriverAction implements NavDirections {
    /**
     * Raw map keyed by argument name; once the constructor returns, all four keys hold non-null
     * strings.
     */
    public final HashMap arguments = new HashMap();

    /**
     * The checks run in the order driverEmail, id, uid, driverId, and the first null throws
     * IllegalArgumentException. For example, a null uid throws after driverEmail and id have been
     * put, and no object is returned. The marker argument is not read.
     */
    public UpdateDriverAction(String driverEmail, String id, String uid, String driverId, ArgsMarker marker) {
        if (driverEmail == null) {
            throw new IllegalArgumentException("Argument \"driverEmail\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("driverEmail", driverEmail);
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("id", id);
                if (uid == null) {
                    throw new IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("uid", uid);
                    if (driverId == null) {
                        throw new IllegalArgumentException("Argument \"driverId\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("driverId", driverId);
                    }
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
        // Only keys present in the map are copied, each as a String under the same name, so the
        // destination reads them by these exact keys.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("driverEmail")) {
            String driverEmail = (String)this.arguments.get("driverEmail");
            __result.putString("driverEmail", driverEmail);
        }

        if (this.arguments.containsKey("id")) {
            String id = (String)this.arguments.get("id");
            __result.putString("id", id);
        }

        if (this.arguments.containsKey("uid")) {
            String uid = (String)this.arguments.get("uid");
            __result.putString("uid", uid);
        }

        if (this.arguments.containsKey("driverId")) {
            String driverId = (String)this.arguments.get("driverId");
            __result.putString("driverId", driverId);
        }

        return __result;
    }

    @Override
    public int getActionId() {
        // Resource id of the navigation action; it is the same for every instance.
        return R.id.action_list_drivers_fragment_to_update_driver_fragment2;
    }

    /**
     * Each getter casts straight from the map, so a missing key gives null.
     */
    public String getDriverEmail() {
        return (String)this.arguments.get("driverEmail");
    }

    public String getId() {
        return (String)this.arguments.get("id");
    }

    public String getUid() {
        return (String)this.arguments.get("uid");
    }

    public String getDriverId() {
        return (String)this.arguments.get("driverId");
    }

    @Override
    public boolean equals(Object object) {
        // Two objects are equal when they have the same class and all four keys match both in
        // presence and in value. A null value matches only another null.
        if (this == object) {
            return true;
        } else {
            if (object != null && UpdateDriverAction.class == object.getClass()) {
                UpdateDriverAction that = (UpdateDriverAction)object;
                // Presence is compared before value, because get returns null both for a missing
                // key and for a key stored with null.
                if (this.arguments.containsKey("driverEmail") != that.arguments.containsKey("driverEmail")) {
                    return false;
                }

                if (this.getDriverEmail() != null) {
                    if (!this.getDriverEmail().equals(that.getDriverEmail())) {
                        return false;
                    }
                } else if (that.getDriverEmail() != null) {
                    return false;
                }

                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                }

                if (this.getId() != null) {
                    if (!this.getId().equals(that.getId())) {
                        return false;
                    }
                } else if (that.getId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("uid") != that.arguments.containsKey("uid")) {
                    return false;
                }

                if (this.getUid() != null) {
                    if (!this.getUid().equals(that.getUid())) {
                        return false;
                    }
                } else if (that.getUid() != null) {
                    return false;
                }

                if (this.arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
                    return false;
                }

                if (this.getDriverId() != null) {
                    if (!this.getDriverId().equals(that.getDriverId())) {
                        return false;
                    }
                } else if (that.getDriverId() != null) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Multiply-by-31 accumulation where a null value counts as 0, with the action id mixed in last.
     */
    @Override
    public int hashCode() {
        // With value hashes a, b, c, d and action id e, the result is 31^5 + 31^4·a + 31^3·b +
        // 31^2·c + 31·d + e, wrapping on int overflow. Equal objects get equal hashes, because the
        // action id is constant.
        int result = 1;
        result = 31 * result + (this.getDriverEmail() != null ? this.getDriverEmail().hashCode() : 0);
        result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
        result = 31 * result + (this.getUid() != null ? this.getUid().hashCode() : 0);
        result = 31 * result + (this.getDriverId() != null ? this.getDriverId().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        // The label names the action, and any absent value prints as null.
        return "ActionListDriversFragmentToUpdateDriverFragment2(actionId=" + getActionId() + "){driverEmail=" + this.getDriverEmail() + ", id=" + this.getId() + ", uid=" + this.getUid() + ", driverId=" + this.getDriverId() + "}";
    }
}

/*
 * Reads four required string arguments (driverEmail, id, uid and driverId) out of a navigation
 * Bundle into a map, and exposes them through typed getters. fromBundle fills the map. An instance
 * made with the public no-argument constructor starts with an empty map, so its getters return
 * null. equals, hashCode and toString all read the same four keys through the getters. Two
 * instances compare equal when each key is present in both or in neither and the values match.
 */
package app.ui.driver2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class UpdateDriverFragmentArgs {
    /**
     * Raw map from argument name to value. It is untyped, so each getter casts its entry to
     * String. The field is public and final, so outside code can still add, remove or replace
     * entries.
     */
    public final HashMap arguments = new HashMap();

    public UpdateDriverFragmentArgs() {
    }

    @NonNull
    public static UpdateDriverFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UpdateDriverFragmentArgs __result = new UpdateDriverFragmentArgs();
        // Points the bundle at this class's loader before any value is read, so any Parcelable
        // contents can be unmarshalled with the app's classes.
        bundle.setClassLoader(UpdateDriverFragmentArgs.class.getClassLoader());
        String driverEmail;
        // Every key is checked the same way: an absent key and a key mapped to null both throw
        // IllegalArgumentException, so a returned instance holds four non-null strings; an empty
        // string passes. Example: a bundle with driverEmail, id and uid but no driverId stores the
        // first three, then throws at the last block, and the partly filled result is dropped.
        if (bundle.containsKey("driverEmail")) {
            driverEmail = bundle.getString("driverEmail");
            if (driverEmail == null) {
                throw new IllegalArgumentException("Argument \"driverEmail\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("driverEmail", driverEmail);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"driverEmail\" is missing and does not have an android:defaultValue");
        }

        String id;
        if (bundle.containsKey("id")) {
            id = bundle.getString("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("id", id);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }

        String uid;
        if (bundle.containsKey("uid")) {
            uid = bundle.getString("uid");
            if (uid == null) {
                throw new IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("uid", uid);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"uid\" is missing and does not have an android:defaultValue");
        }

        String driverId;
        if (bundle.containsKey("driverId")) {
            driverId = bundle.getString("driverId");
            if (driverId == null) {
                throw new IllegalArgumentException("Argument \"driverId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("driverId", driverId);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"driverId\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @NonNull
    public String getDriverEmail() {
        // The value is cast back from the raw map, and the result is null when the key is absent,
        // as on an instance from the no-argument constructor.
        return (String)this.arguments.get("driverEmail");
    }

    @NonNull
    public String getDriverId() {
        return (String)this.arguments.get("driverId");
    }

    @NonNull
    public String getId() {
        return (String)this.arguments.get("id");
    }

    @NonNull
    public String getUid() {
        return (String)this.arguments.get("uid");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && UpdateDriverFragmentArgs.class == object.getClass()) {
            UpdateDriverFragmentArgs that = (UpdateDriverFragmentArgs)object;
            // Presence of each key is compared before its value, so an absent key and a key mapped
            // to null are told apart. Keys are checked in the order fromBundle reads them, and the
            // first mismatch returns false.
            if (this.arguments.containsKey("driverEmail") != that.arguments.containsKey("driverEmail")) {
                return false;
            } else {
                // Null-safe comparison: two nulls count as equal, and one null against a value
                // counts as unequal.
                if (this.getDriverEmail() != null) {
                    if (!this.getDriverEmail().equals(that.getDriverEmail())) {
                        return false;
                    }
                } else if (that.getDriverEmail() != null) {
                    return false;
                }

                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else {
                    if (this.getId() != null) {
                        if (!this.getId().equals(that.getId())) {
                            return false;
                        }
                    } else if (that.getId() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("uid") != that.arguments.containsKey("uid")) {
                        return false;
                    } else {
                        if (this.getUid() != null) {
                            if (!this.getUid().equals(that.getUid())) {
                                return false;
                            }
                        } else if (that.getUid() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("driverId") != that.arguments.containsKey("driverId")) {
                            return false;
                        } else {
                            if (this.getDriverId() != null) {
                                if (!this.getDriverId().equals(that.getDriverId())) {
                                    return false;
                                }
                            } else if (that.getDriverId() != null) {
                                return false;
                            }

                            return true;
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the four values in a fixed order with multiplier 31, with null contributing 0. It
        // stays consistent with equals because both read the same getters. Example: all four null
        // gives 1 → 31 → 961 → 29791 → 923521.
        result = 31 * result + (this.getDriverEmail() != null ? this.getDriverEmail().hashCode() : 0);
        result = 31 * result + (this.getId() != null ? this.getId().hashCode() : 0);
        result = 31 * result + (this.getUid() != null ? this.getUid().hashCode() : 0);
        result = 31 * result + (this.getDriverId() != null ? this.getDriverId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Each getter's value is concatenated, so an absent argument prints as the text null.
        return "UpdateDriverFragmentArgs{driverEmail=" + this.getDriverEmail() + ", id=" + this.getId() + ", uid=" + this.getUid() + ", driverId=" + this.getDriverId() + "}";
    }
}

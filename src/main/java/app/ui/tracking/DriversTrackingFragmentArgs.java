/*
 * Carries one required uid string for the driver tracking screen. fromBundle reads it from a
 * Bundle, toBundle writes it back, and Builder assembles it directly. All three paths use the same
 * map that the getter, equals and hashCode read.
 */
package app.ui.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class DriversTrackingFragmentArgs {
    public final HashMap arguments = new HashMap();

    public DriversTrackingFragmentArgs() {
    }

    @NonNull
    public static DriversTrackingFragmentArgs fromBundle(@NonNull Bundle bundle) {
        DriversTrackingFragmentArgs __result = new DriversTrackingFragmentArgs();
        bundle.setClassLoader(DriversTrackingFragmentArgs.class.getClassLoader());
        String uid;
        // A missing uid or a uid mapped to null throws IllegalArgumentException, while an empty
        // string is accepted.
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

        return __result;
    }

    @NonNull
    public String getUid() {
        return (String)this.arguments.get("uid");
    }

    @NonNull
    public Bundle toBundle() {
        // Only a present uid is written. An instance from the no-argument constructor therefore
        // yields an empty Bundle, and fromBundle on that Bundle throws.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("uid")) {
            __result.putString("uid", (String)this.arguments.get("uid"));
        }
        return __result;
    }

    public static class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * Rejects a null uid at construction, so the map handed to build starts with a non-null
         * uid.
         */
        public Builder(@NonNull String uid) {
            if (uid == null) {
                throw new IllegalArgumentException("Argument \"uid\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uid", uid);
        }

        @NonNull
        public DriversTrackingFragmentArgs build() {
            DriversTrackingFragmentArgs result = new DriversTrackingFragmentArgs();
            // Copies the entries into the new instance's own map, so later changes to the
            // Builder's map do not reach instances already built.
            result.arguments.putAll(this.arguments);
            return result;
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && DriversTrackingFragmentArgs.class == object.getClass()) {
            DriversTrackingFragmentArgs that = (DriversTrackingFragmentArgs)object;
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

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With uid null the hash is 31; otherwise it is 31 plus the string's hash.
        result = 31 * result + (this.getUid() != null ? this.getUid().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DriversTrackingArgs{uid=" + this.getUid() + "}";
    }
}

/*
 * Reads two required string arguments, shiftId and shiftTitle, out of a navigation Bundle into a
 * map and exposes them through typed getters. Equality, hash code and text form are all built from
 * those same two keys through the getters. An instance from the no-argument constructor has an
 * empty map, and its getters return null.
 */
package app.ui.shift2;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class UpdateShiftFragmentArgs {
    /**
     * Untyped name-to-value map, so the getters cast entries to String. The field is public and
     * final, so entries can still be changed from outside.
     */
    public final HashMap arguments = new HashMap();

    public UpdateShiftFragmentArgs() {
    }

    @NonNull
    public static UpdateShiftFragmentArgs fromBundle(@NonNull Bundle bundle) {
        UpdateShiftFragmentArgs __result = new UpdateShiftFragmentArgs();
        // Sets this class's loader on the bundle before reading, so any Parcelable contents
        // unmarshal with the app's classes.
        bundle.setClassLoader(UpdateShiftFragmentArgs.class.getClassLoader());
        String shiftId;
        // A missing key or a null value throws IllegalArgumentException, so a returned instance
        // holds both strings. shiftId is checked first, so a bundle lacking both keys reports
        // shiftId.
        if (bundle.containsKey("shiftId")) {
            shiftId = bundle.getString("shiftId");
            if (shiftId == null) {
                throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("shiftId", shiftId);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"shiftId\" is missing and does not have an android:defaultValue");
        }

        String shiftTitle;
        if (bundle.containsKey("shiftTitle")) {
            shiftTitle = bundle.getString("shiftTitle");
            if (shiftTitle == null) {
                throw new IllegalArgumentException("Argument \"shiftTitle\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("shiftTitle", shiftTitle);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"shiftTitle\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @NonNull
    public String getShiftId() {
        return (String)this.arguments.get("shiftId");
    }

    @NonNull
    public String getShiftTitle() {
        return (String)this.arguments.get("shiftTitle");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && UpdateShiftFragmentArgs.class == object.getClass()) {
            UpdateShiftFragmentArgs that = (UpdateShiftFragmentArgs)object;
            // Key presence is compared before value, so an absent key differs from one mapped to
            // null. Values are then compared null-safely, and the first mismatch returns false.
            if (this.arguments.containsKey("shiftId") != that.arguments.containsKey("shiftId")) {
                return false;
            } else {
                if (this.getShiftId() != null) {
                    if (!this.getShiftId().equals(that.getShiftId())) {
                        return false;
                    }
                } else if (that.getShiftId() != null) {
                    return false;
                }

                if (this.arguments.containsKey("shiftTitle") != that.arguments.containsKey("shiftTitle")) {
                    return false;
                } else {
                    if (this.getShiftTitle() != null) {
                        if (!this.getShiftTitle().equals(that.getShiftTitle())) {
                            return false;
                        }
                    } else if (that.getShiftTitle() != null) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the two values with multiplier 31, with null counting as 0. With both null, the
        // result goes 1 → 31 → 961.
        result = 31 * result + (this.getShiftId() != null ? this.getShiftId().hashCode() : 0);
        result = 31 * result + (this.getShiftTitle() != null ? this.getShiftTitle().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Absent values print as the text null.
        return "UpdateShiftFragmentArgs{shiftId=" + this.getShiftId() + ", shiftTitle=" + this.getShiftTitle() + "}";
    }
}

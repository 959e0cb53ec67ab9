/*
 * Navigation direction from the shifts list to the shift update screen, carrying required shiftId
 * and shiftTitle strings. The constructor checks both strings and stores them in a map.
 * getArguments copies them into a new Bundle for navigation, and getActionId supplies the action
 * to follow. The Bundle keys match those UpdateShiftFragmentArgs.fromBundle reads, so the two
 * classes must change together.
 */
package app.ui.shifts.list;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixnodor.supplychain.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ActionShiftsListToUpdateShift implements NavDirections {
    /**
     * Raw argument map. It is public and final, so its entries can be altered after construction.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Both strings must be non-null, or IllegalArgumentException is thrown. shiftId is checked
     * first, so when both are null the message names shiftId.
     */
    public ActionShiftsListToUpdateShift(@NonNull String shiftId, @NonNull String shiftTitle, Shift shift) {
        if (shiftId == null) {
            throw new IllegalArgumentException("Argument \"shiftId\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("shiftId", shiftId);
            if (shiftTitle == null) {
                throw new IllegalArgumentException("Argument \"shiftTitle\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("shiftTitle", shiftTitle);
            }
        }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // Builds a fresh Bundle on each call, copying only keys present in the map. Later changes
        // to the map therefore appear in later bundles, but not in bundles already returned.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("shiftId")) {
            String shiftId = (String)this.arguments.get("shiftId");
            __result.putString("shiftId", shiftId);
        }

        if (this.arguments.containsKey("shiftTitle")) {
            String shiftTitle = (String)this.arguments.get("shiftTitle");
            __result.putString("shiftTitle", shiftTitle);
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
        } else if (object != null && ActionShiftsListToUpdateShift.class == object.getClass()) {
            ActionShiftsListToUpdateShift that = (ActionShiftsListToUpdateShift)object;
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
        result = 31 * result + (this.getShiftId() != null ? this.getShiftId().hashCode() : 0);
        result = 31 * result + (this.getShiftTitle() != null ? this.getShiftTitle().hashCode() : 0);
        // Adds the action id as a third term after the two values. Example: with both values null,
        // the sum is 961 × 31 = 29791 plus the action id.
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionShiftsListFragmentToUpdateShiftFragment(actionId=" + this.getActionId() + "){shiftId=" + this.getShiftId() + ", shiftTitle=" + this.getShiftTitle() + "}";
    }

    @Override
    public int getActionId() {
        // The action id is fixed for this class, so equals can skip it even though hashCode and
        // toString include it.
        return R.id.action_shifts_list_fragment_to_update_shift_fragment;
    }
}

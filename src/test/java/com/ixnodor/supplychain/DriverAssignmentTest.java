/*
 * Signs in as manager, opens driver assignment from the drawer, and checks that both lists fill
 * from the backend: 30 order rows and 5 driver chips laid out horizontally. Tapping a chip must
 * mark it selected.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.ixnodor.supplychain.ui.manager.ManagerActivity;
import com.ixnodor.supplychain.ui.manager.driverAssignment.DriverAssignmentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Driver assignment from the manager drawer. */
public class DriverAssignmentTest extends AppTest {

    @Test
    public void listsRowsAndChipsAndSelectsATappedChip() {
        signIn("manager@example.com");
        ManagerActivity activity = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The drawer menu action navigates the manager host; idle runs the queued fragment
        // transaction so screen() sees the new fragment.
        nav.getMenu().performIdentifierAction(R.id.driver_assignment_fragment, 0);
        idle();
        DriverAssignmentFragment screen =
                (DriverAssignmentFragment) screen(activity, R.id.manager_nav_host_fragment);
        RecyclerView chips = screen.binding.driversList;
        assertEquals(30, screen.binding.ordersInfoList.getAdapter().getItemCount());
        assertEquals(5, chips.getAdapter().getItemCount());
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) chips.getLayoutManager()).getOrientation());

        // findViewHolderForAdapterPosition returns null for an item that isn't laid out, so this
        // needs the chip at position 1 to be on screen.
        View chip = chips.findViewHolderForAdapterPosition(1).itemView;
        chip.performClick();
        assertTrue(chip.isSelected());
    }
}

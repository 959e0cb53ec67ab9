/*
 * Signs in as an employee and checks that the start screen is an orders list with no rows and a
 * hidden progress bar, that the drawer's scan item opens order packing, and that logout from the
 * drawer signs out and leaves the screen.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.ixnodor.supplychain.ui.employee.EmployeeActivity;
import com.ixnodor.supplychain.ui.employee.ordersList.OrdersFragment;
import com.ixnodor.supplychain.ui.manager.orderPacking.OrderPackingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The employee screen: empty orders list, scan orders, logout. */
public class EmployeeActivityTest extends AppTest {

    @Test
    public void ordersThenScanOrdersThenLogout() {
        signIn("employee@example.com");
        EmployeeActivity activity = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        OrdersFragment orders = (OrdersFragment) screen(activity, R.id.employee_nav_host_fragment);
        // Read right after setup without waitFor, so the empty list and hidden progress bar must
        // already hold after the setup pass.
        assertEquals(0, orders.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, orders.binding.progressBar.getVisibility());

        NavigationView nav = activity.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_order_scan, 0);
        idle();
        assertTrue(screen(activity, R.id.employee_nav_host_fragment) instanceof OrderPackingFragment);

        assertLogsOut(activity, nav);
    }
}

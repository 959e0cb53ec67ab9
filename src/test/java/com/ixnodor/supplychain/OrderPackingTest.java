/*
 * Tests the employee's order packing screen against the backend. openPacking signs in, stores an
 * employee id under the app's preferences key, opens scan orders from the drawer and waits for
 * loading to end; chooseOption opens the FAB's scan options dialog and picks an item. An order
 * number typed in the dialog or returned by the scanner activity must end up packed by that
 * employee in the backend and shown in the list. Unknown numbers, a cancelled scan and the
 * empty-list label are checked too. The activity and packing fields are set by openPacking and
 * used by the helpers after it.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.ixnodor.supplychain.ui.employee.EmployeeActivity;
import com.ixnodor.supplychain.ui.manager.orderPacking.OrderPackingFragment;
import com.ixnodor.supplychain.utils.CaptureActivityPortrait;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.adapter.OrderListAdapter;
import app.databinding.OrderItemBinding;

/** The employee's order packing screen. */
public class OrderPackingTest extends AppTest {
    private EmployeeActivity activity;
    private OrderPackingFragment packing;

    /** Employee signed in with the employeeId login saves; drawer → scan orders; waits for the list. */
    private void openPacking() {
        signIn("employee@example.com");
        Context app = RuntimeEnvironment.getApplication();
        // Written before the activity is built, so the id is in place when the screen reads it;
        // commit() writes synchronously, so nothing is left pending.
        app.getSharedPreferences(app.getString(R.string.employee_shared_preferences), Context.MODE_PRIVATE)
                .edit().putString(app.getString(R.string.employeeId), "EMP-2").commit();
        activity = Robolectric.buildActivity(EmployeeActivity.class).setup().get();
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_order_scan, 0);
        idle();
        packing = (OrderPackingFragment) screen(activity, R.id.employee_nav_host_fragment);
        // The progress bar turning GONE marks the end of the first load from the backend.
        waitFor(() -> packing.binding.progressBar.getVisibility() == View.GONE);
    }

    /** FAB → scan options → the given option. */
    private void chooseOption(int option) {
        packing.binding.fab.performClick();
        idle();
        // In the tests below, index 0 launches the scanner and index 1 opens the typed-number
        // dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        idle();
    }

    private void enterOrder(String number) {
        chooseOption(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.product_id_et)).setText(number);
        // The positive button submits the number; idle runs the click handler and starts whatever
        // request it makes.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Whether a row of the list shows the order number. */
    private boolean listed(String number) {
        RecyclerView list = packing.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Casts each attached child's holder to the adapter's own holder type to read its
            // bound order number; only attached rows are searched.
            OrderItemBinding row = ((OrderListAdapter.OrderViewHolder) list.getChildViewHolder(list.getChildAt(i))).binding;
            if (number.contentEquals(row.orderNumberText.getText())) {
                return true;
            }
        }
        return false;
    }

    private static void assertPackedByEmp2(String number) throws Exception {
        // backendRecord reads the backend's store directly, so status and employeeId are what was
        // saved, not what the screen shows.
        JsonObject order = backendRecord("orders", "orderNumber", number);
        assertEquals("PACKED", order.get("status").getAsString());
        assertEquals("EMP-2", order.get("employeeId").getAsString());
    }

    @Test
    public void typedOrderNumberIsPackedAndListed() throws Exception {
        openPacking();
        enterOrder("ORD-1001");
        // Both the Done toast and the list refresh are waited for, because replies come back off
        // the main thread.
        waitFor(() -> "Done".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> listed("ORD-1001"));
        assertPackedByEmp2("ORD-1001");
    }

    @Test
    public void scannedOrderNumberIsPacked() throws Exception {
        openPacking();
        chooseOption(0);
        // getNextStartedActivity returns and dequeues the scanner intent, which is then handed
        // back as the result of that same request.
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivityPortrait.class.getName(), scan.getComponent().getClassName());
        // RESULT_OK with the scanner's result extra delivers the number as if it had been scanned.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "ORD-1002"));
        waitFor(() -> "Done".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> listed("ORD-1002"));
        assertPackedByEmp2("ORD-1002");
    }

    @Test
    public void errorPaths() throws Exception {
        openPacking();
        // Whether an order is packed today depends on which tests ran before in this JVM.
        String today = new SimpleDateFormat("MMMM dd,yyyy").format(new Date());
        boolean packedToday = backendRecord("orders", "orderNumber", "ORD-1001").get("date").getAsString().equals(today)
                || backendRecord("orders", "orderNumber", "ORD-1002").get("date").getAsString().equals(today);
        // Worked case: if an earlier test in this JVM packed ORD-1001 or ORD-1002 today, the
        // no-orders label is expected GONE; on a backend where neither was packed today it must be
        // VISIBLE.
        assertEquals(packedToday ? View.GONE : View.VISIBLE, packing.binding.txtNoOrders.getVisibility());

        enterOrder("ORD-UNKNOWN");
        waitFor(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));

        chooseOption(0);
        // A cancelled result carries no data, so null is passed; idle then runs the handling that
        // shows the Cancelled toast.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Cancelled", ShadowToast.getTextOfLatestToast());
    }
}

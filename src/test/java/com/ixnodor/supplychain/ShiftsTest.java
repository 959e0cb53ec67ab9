/*
 * Runs the manager's shift screens end to end under Robolectric: openShifts signs in, builds
 * ManagerActivity and opens the list through the drawer, and every later helper reads the activity
 * it stores. Rows are found by title in the adapter's data and scrolled into view. Form values are
 * typed into the EditTexts, and each change is confirmed by tapping a button and then the positive
 * button of the latest AlertDialog. Results are checked in three places: the list rows, the latest
 * toast, and the shifts read back through EventApi. Tests that change data use names built from
 * System.nanoTime, so they never touch the shared "Morning" and "Evening" rows or each other's
 * shifts.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.ixnodor.supplychain.ui.manager.ManagerActivity;
import com.ixnodor.supplychain.ui.manager.createShift.CreateShiftFragment;
import com.ixnodor.supplychain.ui.manager.shiftsList.ShiftsListFragment;
import com.ixnodor.supplychain.ui.manager.updateShift.UpdateShiftFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import app.adapter.ShiftListAdapter;
import app.api.EventApi;
import app.domain.ApiResult;
import app.domain.ResultStatus;
import app.model.Event;

/** The shifts list, creating, updating and deleting a shift. */
public class ShiftsTest extends AppTest {

    /**
     * Set by openShifts. Every helper reads it, so openShifts must run before any of them.
     */
    private ManagerActivity activity;

    @Test
    public void listShowsShiftsFabCreatesTapUpdates() {
        openShifts();
        View morning = row("Morning");
        // In a row, child 0 is the title, 1 the start time and 2 the end time, which is how find
        // and these checks index it.
        assertEquals("9:00 AM", text(morning, 1));
        assertEquals("5:00 PM", text(morning, 2));
        assertNotNull(row("Evening"));

        activity.findViewById(R.id.fab).performClick();
        idle();
        // The fab opens the create screen. Going back restores the list, so the next row lookup
        // finds the list's RecyclerView again.
        assertTrue(screen() instanceof CreateShiftFragment);
        activity.onBackPressed();
        idle();

        row("Morning").performClick();
        idle();
        assertTrue(screen() instanceof UpdateShiftFragment);
        // The tapped row passes its id and title to the update screen as the string arguments
        // shiftId and shiftTitle.
        assertEquals("1", screen().getArguments().getString("shiftId"));
        assertEquals("Morning", screen().getArguments().getString("shiftTitle"));
    }

    @Test
    public void createShiftAfterYes() throws Exception {
        // A per-run unique name lets the count below see only the shift this test made.
        String name = "Night " + System.nanoTime();
        openShifts();
        activity.findViewById(R.id.fab).performClick();
        idle();
        fill(R.id.edt_shiftName, name);
        // The test expects "9:00" to be stored as "9:00 AM", and "5:00" with the end-mode spinner
        // at position 1 to be stored as "5:00 PM".
        fill(R.id.edt_shiftStartTime, "9:00");
        fill(R.id.edt_shiftEndTime, "5:00");
        ((Spinner) activity.findViewById(R.id.spinner_shiftEndMode)).setSelection(1);
        // Two taps on "Yes" before the looper runs, as a quick double tap would give.
        confirm(R.id.btn_createShift, "Yes", 2);
        waitForReplies();

        // The list comes back only after the reply is handled, so the check waits for it and does
        // not test right away.
        waitFor(() -> screen() instanceof ShiftsListFragment);
        assertEquals(activity.getString(R.string.create_shift_success), ShadowToast.getTextOfLatestToast());
        assertEquals("5:00 PM", text(row(name), 2));
        // Read back through EventApi, this checks what was stored and not just what the list
        // shows.
        Event stored = backendShift(name);
        // the double tap on "Yes" made one shift
        assertEquals(1, EventApi.getInstance().service.getShifts().execute().body().stream().filter(s -> name.equals(s.title)).count());
        assertEquals("9:00 AM", stored.start);
        assertEquals("5:00 PM", stored.end);
    }

    @Test
    public void updateThenDeleteShift() throws Exception {
        String name = ownShift();
        openShifts();
        row(name).performClick();
        idle();
        assertEquals(name, ((EditText) activity.findViewById(R.id.edt_shiftName)).getText().toString());
        fill(R.id.edt_shiftStartTime, "7:30");
        fill(R.id.edt_shiftEndTime, "3:30");
        ((Spinner) activity.findViewById(R.id.spinner_shiftEndMode)).setSelection(1);
        // The update dialog's positive button reads "Ok" and the delete dialog's reads "Yes".
        // confirm asserts the label, so a wrong dialog fails here.
        confirm(R.id.btn_createShift, "Ok");
        waitFor(() -> screen() instanceof ShiftsListFragment);
        assertEquals("7:30 AM", text(row(name), 1));
        assertEquals("3:30 PM", text(row(name), 2));

        row(name).performClick();
        idle();
        confirm(R.id.btn_deleteShift, "Yes");
        waitFor(() -> screen() instanceof ShiftsListFragment);
        assertEquals(activity.getString(R.string.shift_deleted), ShadowToast.getTextOfLatestToast());
        // Waiting for a seeded row means the reloaded list is showing. The null from find then
        // comes from loaded data and not from an empty adapter.
        row("Morning");
        assertNull(find(name));
    }

    @Test
    public void blankFieldBlocksAndMissingShiftErrorsUntilItIsBack() throws Exception {
        String name = ownShift();
        openShifts();
        activity.findViewById(R.id.fab).performClick();
        idle();
        fill(R.id.edt_shiftName, "Blank times");
        activity.findViewById(R.id.btn_createShift).performClick();
        idle();
        // With the times left blank, the create button shows no dialog. It marks only the
        // start-time field with an error, not the name.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.til_shiftStartTime)).getError());
        assertNull(((TextInputLayout) activity.findViewById(R.id.til_shiftName)).getError());
        // an error reply without a body
        ApiResult<Object> noBody = new ApiResult<>();
        noBody.status = ResultStatus.ERROR;
        ((CreateShiftFragment) screen()).handleResult(noBody);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record stops the later "Error" waits from matching this older toast.
        ShadowToast.reset();

        activity.onBackPressed();
        idle();
        row(name).performClick();
        idle();
        // the shift is gone from the backend for a while: update and delete fail
        Map<String, List<JsonObject>> stores = backendData();
        // The same JsonObject is kept so it can be put back later with its id unchanged, which
        // lets the update screen's id match again.
        JsonObject record = backendRecord("shifts", "title", name);
        // Removal and re-adding hold the map's own monitor, so the list is not changed while
        // another thread holding that monitor uses it.
        synchronized (stores) {
            stores.get("shifts").remove(record);
        }
        fill(R.id.edt_shiftStartTime, "6:00");
        fill(R.id.edt_shiftEndTime, "2:00");
        confirm(R.id.btn_createShift, "Ok");
        // While the record is missing, both update and delete must end in an "Error" toast and
        // leave the update screen open.
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        confirm(R.id.btn_deleteShift, "Yes");
        waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen() instanceof UpdateShiftFragment);
        // once it is back, confirming the update again sends it again
        synchronized (stores) {
            stores.get("shifts").add(record);
        }
        // Confirming again after the record is back sends the update again, and this time it
        // reaches the list.
        confirm(R.id.btn_createShift, "Ok");
        waitFor(() -> screen() instanceof ShiftsListFragment);
        assertEquals("6:00 AM", text(row(name), 1));
    }

    /** Starts the manager screen and opens the shifts list from the drawer. */
    private void openShifts() {
        signIn("manager@example.com");
        activity = Robolectric.buildActivity(ManagerActivity.class).setup().get();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Runs the drawer item's action as a tap on it would.
        drawer.getMenu().performIdentifierAction(R.id.shifts_list_fragment, 0);
        idle();
        assertTrue(screen() instanceof ShiftsListFragment);
    }

    private Fragment screen() {
        return screen(activity, R.id.manager_nav_host_fragment);
    }

    /** The list row whose title is the given one, waiting for the list to show it. */
    private View row(String title) {
        // find does not wait, so row first waits until the list holds and shows the title.
        waitFor(() -> find(title) != null);
        return find(title);
    }

    /** The row of the shift with this title, scrolled into view, or null if the list lacks it. */
    private View find(String title) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter's shifts are null until loaded, which the loop condition checks before
        // calling size.
        List<Event> shifts = ((ShiftListAdapter) list.getAdapter()).shifts;
        for (int i = 0; shifts != null && i < shifts.size(); i++) {
            if (title.equals(shifts.get(i).title)) {
                // Scrolling and then idling lays the row out. findViewHolderForAdapterPosition
                // gives null for a position with no laid-out holder.
                list.scrollToPosition(i);
                idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // Checking the holder's own title rejects a holder still bound to other data, so
                // row keeps waiting instead of returning a wrong view.
                return holder != null && title.equals(text(holder.itemView, 0)) ? holder.itemView : null;
            }
        }
        return null;
    }

    private static String text(View row, int index) {
        // Assumes the row is a ViewGroup whose children at these indexes are TextViews. Any other
        // layout throws ClassCastException.
        return ((TextView) ((ViewGroup) row).getChildAt(index)).getText().toString();
    }

    private void fill(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the button, then the dialog's positive button with the given label. */
    private void confirm(int button, String label) {
        confirm(button, label, 1);
    }

    /** As confirm, with taps on the positive button in a row, before the looper runs. */
    private void confirm(int button, String label, int taps) {
        // Idling first lets pending UI work finish, so the click reaches the current screen.
        idle();
        activity.findViewById(button).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(label, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The taps follow each other with no idle between them, so they all land before any work
        // they post has run.
        for (int i = 0; i < taps; i++) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        idle();
    }

    /** A shift with a unique name that only this test uses, added through the backend. */
    private static String ownShift() throws Exception {
        Event shift = new Event();
        shift.setTitle("Own " + System.nanoTime());
        shift.setStart("1:00 AM");
        shift.setEnd("2:00 AM");
        // execute() is synchronous, so the shift exists before any screen loads the list.
        EventApi.getInstance().service.createShift(shift).execute();
        return shift.title;
    }

    private static Event backendShift(String title) throws Exception {
        // Gives null when no stored shift has the title.
        for (Event shift : EventApi.getInstance().service.getShifts().execute().body()) {
            if (title.equals(shift.title)) {
                return shift;
            }
        }
        return null;
    }
}

/*
 * Signs in as manager and checks the drawer: the header shows the signed-in e-mail, the shifts
 * item opens the shifts list, and logout works. Back with the drawer open must close it without
 * finishing the activity.
 */
package com.ixnodor.supplychain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.ixnodor.supplychain.ui.manager.ManagerActivity;
import com.ixnodor.supplychain.ui.manager.shiftsList.ShiftsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The manager screen's drawer. */
public class ManagerActivityTest extends AppTest {

    /**
     * Signing in first lets the activity's header read the current user during setup.
     */
    private static ManagerActivity open() {
        signIn("manager@example.com");
        return Robolectric.buildActivity(ManagerActivity.class).setup().get();
    }

    @Test
    public void drawerShowsEmailOpensScreensAndLogsOut() {
        ManagerActivity activity = open();
        NavigationView nav = activity.findViewById(R.id.nav_view);
        TextView email = nav.getHeaderView(0).findViewById(R.id.textEmail);
        assertEquals("manager@example.com", email.getText().toString());

        nav.getMenu().performIdentifierAction(R.id.shifts_list_fragment, 0);
        idle();
        assertTrue(screen(activity, R.id.manager_nav_host_fragment) instanceof ShiftsListFragment);

        assertLogsOut(activity, nav);
    }

    @Test
    public void backClosesOpenDrawerAndStays() {
        ManagerActivity activity = open();
        // Opens without animation, so the drawer is fully open before back is pressed.
        activity.drawer.openDrawer(GravityCompat.START, false);
        idle();
        activity.onBackPressed();
        // The drawer slides shut on draw frames, which Robolectric does not run: run one late.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // computeScroll steps the drawer's closing slide now that the clock has advanced; idle
        // then runs whatever that step posts.
        activity.drawer.computeScroll();
        idle();
        assertFalse(activity.drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
    }
}

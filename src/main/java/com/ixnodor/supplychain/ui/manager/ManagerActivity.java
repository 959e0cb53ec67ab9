/*
 * Hosts the manager screens inside a navigation drawer. onCreate binds activity_manager, puts the
 * toolbar in the action bar and writes the current user's email into the drawer header. It then
 * connects the nav host's controller to the action bar, the drawer and the navigation view. The
 * drawer and controller are kept in fields, because Back, up navigation and drawer selections all
 * use them after onCreate.
 */
package com.ixnodor.supplychain.ui.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.ixnodor.supplychain.R;
import com.ixnodor.supplychain.ui.start.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.databinding.DrawerNavBindingBase;
import app.util.AppHelper;

import java.util.Objects;

/**
 * Drawer host for the manager screens. Logout is acted on here; the other drawer items are handed
 * to NavigationUI.
 */
public class ManagerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate; onBackPressed, onSupportNavigateUp and onNavigationItemSelected all read
     * it, so they depend on onCreate having run.
     */
    public DrawerLayout drawer;
    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DrawerNavBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_manager);
        drawer = binding.drawerLayout;

        setSupportActionBar(binding.toolbar);
        // Each call repeats requireNonNull, so a missing action bar fails at the first call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(true);

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        NavigationView navView = binding.navigationView;
        View headerView = navView.getHeaderView(0);
        // The email view is found inside the drawer's first header, not the activity layout.
        TextView textEmail = headerView.findViewById(R.id.textEmail);
        textEmail.setText(user.getEmail());

        // Stored so onNavigationItemSelected can pass it to NavigationUI for items other than
        // logout.
        navController = AppHelper.findNavController(this, R.id.manager_nav_host_fragment);

        AppHelper.setupActionBar(this, navController, drawer);


        // setupWithNavController installs its own item listener; the call after it must come
        // second so this activity's listener is the one kept.
        NavigationUI.setupWithNavController(navView, navController);
        // menu selections are handled by this activity instead
        navView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = AppHelper.findNavController(this, R.id.manager_nav_host_fragment);
        // The drawer is passed along so AppHelper can take it into account when handling the up
        // button.
        return AppHelper.navigateUp(navController, drawer);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the screen only when the drawer is already
        // shut.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Every item is checked and closes the drawer; an item other than logout opens its
        // destination through NavigationUI. nav_logout signs out,
        // and finish() keeps Back from reaching this screen again.
        item.setChecked(true);
        drawer.closeDrawer(GravityCompat.START);

        int id = item.getItemId();
        if (id == R.id.nav_logout) {
            FirebaseAuth.getInstance().signOut();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            // NavigationUI returns true only when it navigated, so an item that matches no
            // destination reports false to the navigation view.
            return NavigationUI.onNavDestinationSelected(item, navController);
        }
        // Reached only after logout; returning true keeps the item shown as selected.
        return true;
    }
}

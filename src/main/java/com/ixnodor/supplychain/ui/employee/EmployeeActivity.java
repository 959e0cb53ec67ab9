/*
 * Hosts the employee screens inside a navigation drawer. onCreate binds activity_employee, makes
 * the toolbar the action bar and shows the signed-in user's email in the drawer header. It then
 * links the nav host's controller to the action bar, the drawer and the navigation view. Last, it
 * makes this activity the drawer's item listener, so drawer choices arrive at
 * onNavigationItemSelected instead of NavigationUI. A drawer choice either navigates to order
 * scanning or signs out and returns to MainActivity.
 */
package com.ixnodor.supplychain.ui.employee;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.ixnodor.supplychain.R;
import com.ixnodor.supplychain.ui.start.MainActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.databinding.DrawerNavBinding;
import app.util.AppHelper;

import java.util.Objects;

public class EmployeeActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    public DrawerNavBinding binding;
    public NavController navController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee);
        setSupportActionBar(binding.toolbar);
        // requireNonNull fails at once if setSupportActionBar left no action bar, rather than
        // failing later on a null call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);

        NavigationView navView = binding.navigationView;
        // textEmail is looked up inside the drawer's first header view, so that view must live in
        // the header, not in the main layout.
        View headerView = navView.getHeaderView(0);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        TextView textEmail = headerView.findViewById(R.id.textEmail);
        textEmail.setText(user.getEmail());
        // Kept in a field because onNavigationItemSelected navigates with it after onCreate
        // returns.
        navController = AppHelper.findNavController(this, R.id.employee_nav_host_fragment);
        AppHelper.setupActionBar(this, navController, binding.drawerLayout);
        // This must run before the listener below: setupWithNavController installs its own item
        // listener, and the later call replaces it, not the other way round.
        NavigationUI.setupWithNavController(navView, navController);
        // menu selections are handled by this activity instead
        binding.navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = AppHelper.findNavController(this, R.id.employee_nav_host_fragment);
        // The drawer is passed along so AppHelper can take it into account when handling the up
        // button.
        return AppHelper.navigateUp(navController, binding.drawerLayout);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Every item, including logout, is marked checked and closes the drawer before the switch
        // runs.
        item.setChecked(true);
        binding.drawerLayout.closeDrawer(GravityCompat.START);

        int id = item.getItemId();
        // Only the order-scan and logout ids do anything more; any other item is just checked and
        // closes the drawer.
        switch (id) {
            case R.id.nav_order_scan:
                navController.navigate(R.id.actionToEmployeeScanOrders, null, null);
                break;
            case R.id.nav_logout:
                FirebaseAuth.getInstance().signOut();
                startActivity(new Intent(this, MainActivity.class));
                // finish() removes this screen, so Back from MainActivity does not return to a
                // signed-out employee screen.
                finish();
        }
        return true;
    }
}

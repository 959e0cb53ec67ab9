/*
 * Shows the list of drivers and leads to the screens for adding or editing one. The adapter is
 * built in onCreate, before any view exists, so onCreateView can attach it to the list straight
 * away. onActivityCreated runs after the binding is set: it shows the spinner, asks the view model
 * to load drivers and observes the result. onDriversLoaded passes a successful list to the
 * adapter. A tap on a row or on the add button navigates through the NavController.
 */
package com.ixnodor.supplychain.ui.manager.driversList;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.DriverListAdapter;
import app.domain.ApiResult;
import app.databinding.OrdersBinding;
import app.model.Driver;
import app.ui.drivers.DriversListViewModel;

import com.ixnodor.supplychain.R;

import common.support.util.navigation.DriversListFragmentDirections;

import java.util.List;
import java.util.Objects;

public class DriversListFragment extends Fragment {

    public DriverListAdapter driversAdapter;
    public OrdersBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shown here and hidden again in onDriversLoaded once a result arrives.
        binding.progressBar.setVisibility(View.VISIBLE);
        DriversListViewModel viewModel = DriversListFragmentDirections.viewModelProvider(this).get(DriversListViewModel.class);
        viewModel.loadDrivers();
        // Observing with the view as owner stops updates once the view is destroyed, so a view
        // rebuilt from the back stack doesn't add a second observer.
        viewModel.driversLiveData.observe(getViewLifecycleOwner(), this::onDriversLoaded);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter calls openUpdateDriver with the tapped driver. onCreate does not run again
        // when only the view is rebuilt, so the same adapter is reused.
        driversAdapter = new DriverListAdapter(this::openUpdateDriver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_fragment, container, false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // requireNonNull throws if the fragment is not attached to an activity at this point.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(driversAdapter);

        binding.fab.setVisibility(View.VISIBLE);
        binding.fab.setOnClickListener(this::onAddDriverClicked);

        return binding.getRoot();
    }

    public void onDriversLoaded(ApiResult response) {
        switch (response.status) {
            case SUCCESS:
                // On SUCCESS the body must be a List of Driver. The whole list replaces the
                // adapter's list and every row is redrawn.
                driversAdapter.drivers = (List<Driver>) response.body;
                driversAdapter.notifyDataSetChanged();
                break;
            case ERROR:
                Log.e("DriversListFragment", "onActivityCreated: null");
                break;
            case FAILURE:
                // FAILURE expects response.error to be set, because its message is read without a
                // check.
                Log.e("DriversListFragment", "onActivityCreated: " + response.error.getMessage());
        }
        // Runs whatever the status, so the spinner is hidden after any result.
        binding.progressBar.setVisibility(View.GONE);
    }

    public void openUpdateDriver(Driver driver) {
        NavController navController = NavHostFragment.findNavController(this);
        // The driver's email, id, uid and driverId are passed as navigation arguments in that
        // order.
        navController.navigate(DriversListFragmentDirections.actionDriversListFragmentToUpdateDriverFragment(driver.email, driver.id, driver.uid, driver.driverId));
    }

    public void onAddDriverClicked(View view) {
        NavController navController = NavHostFragment.findNavController(this);
        navController.navigate(DriversListFragmentDirections.actionDriversListFragmentToAddDriverFragment());
    }
}

/*
 * Lists drivers from DriversListViewModel and opens the tracking map for the one tapped, passing
 * its uid as a navigation argument. onCreateView builds a new adapter whose click listener
 * navigates, then reads it back into the adapter field. onActivityCreated shows the progress bar,
 * asks the view model to load, and observes its LiveData with the view's lifecycle. A successful
 * body goes to the adapter, and the progress bar is hidden after any result.
 */
package com.ixnodor.supplychain.ui.manager.tracking;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnodor.supplychain.R;

import app.adapter.DriverListAdapter;
import app.databinding.OrdersBinding;
import app.domain.ApiResult;
import app.domain.ResultStatus;
import app.model.Driver;
import app.ui.drivers.DriversListViewModel;
import app.ui.tracking.DriversTrackingFragmentArgs;

import java.util.List;

import helper.FragmentHelper;

public final class TrackedDriversFragment extends Fragment {
    public DriversListViewModel viewModel;
    public DriverListAdapter adapter;
    public OrdersBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_fragment,container,false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new DriverListAdapter(new DriverListAdapter.OnDriverClickListener() {
            public final void onDriverSelected(Driver driver) {
                // The uid passed here is what DriversTracking reads back through
                // DriversTrackingFragmentArgs in onMapReady.
                TrackedDriversFragment.getNavController(TrackedDriversFragment.this).navigate(R.id.action_trackedDriversFragment_to_tracking_fragment, (new DriversTrackingFragmentArgs.Builder(driver.uid)).build().toBundle());
            }
        }));
        // The field is read back from the RecyclerView, so it always names the adapter of the most
        // recently created view.
        adapter = (DriverListAdapter)(binding.recyclerView.getAdapter());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Wraps findNavController so the anonymous click listener can reach the nav controller of the
     * outer fragment.
     */
    public static final NavController getNavController(TrackedDriversFragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bar is shown before the load starts and stays visible until the observer receives
        // its first result.
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel = FragmentHelper.viewModelProvider(this).get(DriversListViewModel.class);
        // loadDrivers runs on every onActivityCreated, whether or not the view model already holds
        // drivers.
        viewModel.loadDrivers();

        // The observer is tied to the view lifecycle, so results arriving after the view is gone
        // are not delivered to this binding.
        viewModel.getDriversLiveData().observe(this.getViewLifecycleOwner(), new Observer<ApiResult<List<Driver>>>() {
            @Override
            public void onChanged(ApiResult<List<Driver>> it) {
                ResultStatus status = it.getStatus();

                // A null status skips the switch, but the progress bar is still hidden.
                if (status != null) {
                    switch(status) {
                        case SUCCESS:
                            // The body goes to the adapter unchanged.
                            TrackedDriversFragment.this.adapter.drivers(it.getBody());
                            break;
                        case ERROR:
                            // ERROR and FAILURE log the same fixed message; neither records the
                            // error itself.
                            Log.e("TrackedDriversFragment", "onActivityCreated: null");
                           break;
                        case FAILURE:
                            Log.e("TrackedDriversFragment", "onActivityCreated: null");
                    }
                }
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }
}

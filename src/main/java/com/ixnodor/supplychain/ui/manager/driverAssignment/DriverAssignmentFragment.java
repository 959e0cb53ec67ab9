/*
 * Builds the driver assignment screen: it inflates its layout through data binding, creates one
 * adapter for orders and one for drivers, and attaches each adapter to its own list before
 * returning the root view. Nothing in this class puts data into either adapter.
 */
package com.ixnodor.supplychain.ui.manager.driverAssignment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AssignmentAdapter;
import app.adapter.DriverSelectionAdapter;
import app.databinding.DriversListBindingBase;

import com.ixnodor.supplychain.R;

public class DriverAssignmentFragment extends Fragment {

    /**
     * Set in onCreateView. It stays null until the view is created.
     */
    public DriversListBindingBase binding;
    public AssignmentAdapter assignmentAdapter;
    public DriverSelectionAdapter driverSelectionAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself, and attaching it here as well would add it twice.
        binding = DataBindingUtil.inflate(inflater, R.layout.driver_assignmnet, container, false);

        assignmentAdapter = new AssignmentAdapter();

        driverSelectionAdapter = new DriverSelectionAdapter();

        // Only driversLM is horizontal, so the lists scroll in different directions.
        LinearLayoutManager driversLM = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // The one-argument constructor gives a vertical layout that is not reversed.
        LinearLayoutManager assignmentLM = new LinearLayoutManager(getContext());
        // AssignmentAdapter feeds ordersInfoList and DriverSelectionAdapter feeds driversList.
        binding.ordersInfoList.setLayoutManager(assignmentLM);
        binding.ordersInfoList.setAdapter(assignmentAdapter);

        binding.driversList.setLayoutManager(driversLM);
        binding.driversList.setAdapter(driverSelectionAdapter);
        return binding.getRoot();
    }
}

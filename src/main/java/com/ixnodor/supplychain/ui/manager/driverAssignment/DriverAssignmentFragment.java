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

/**
 * Drivers are listed in the horizontal strip; assignments are listed vertically.
 */
public class DriverAssignmentFragment extends Fragment {

    public DriversListBindingBase binding;
    public AssignmentAdapter driverAdapter;
    public DriverSelectionAdapter assignedAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.driver_assignmnet, container, false);

        driverAdapter = new AssignmentAdapter();

        assignedAdapter = new DriverSelectionAdapter();

        // Only assignedLM is horizontal, so the lists scroll in different directions.
        LinearLayoutManager assignedLM = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        LinearLayoutManager driverLM = new LinearLayoutManager(getContext());
        // AssignmentAdapter feeds ordersInfoList and DriverSelectionAdapter feeds driversList,
        // whatever the field names suggest.
        binding.ordersInfoList.setLayoutManager(driverLM);
        binding.ordersInfoList.setAdapter(driverAdapter);

        binding.driversList.setLayoutManager(assignedLM);
        binding.driversList.setAdapter(assignedAdapter);
        return binding.getRoot();
    }
}

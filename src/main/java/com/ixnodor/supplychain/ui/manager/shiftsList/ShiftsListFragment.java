/*
 * Shows the shift list: a RecyclerView of Event rows loaded through ShiftsListViewModel, plus a
 * floating button that opens the add-shift screen. Tapping a row opens that shift's detail. The
 * adapter is made in onCreate, before onCreateView attaches it. onActivityCreated then fetches the
 * view model, starts a load only if none exists, and observes the result with the view's
 * lifecycle, so each ApiResult reaches updateShifts.
 */
package com.ixnodor.supplychain.ui.manager.shiftsList;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixnodor.supplychain.R;

import helper.FragmentHelper;

import app.adapter.ShiftListAdapter;
import app.api.EventApi;
import app.databinding.OrdersBinding;
import app.domain.ApiResult;
import app.model.Event;
import app.ui.shifts.list.ShiftsListViewModel;

import java.util.List;
import java.util.Objects;

public class ShiftsListFragment extends Fragment {

    public OrdersBinding binding;
    public ShiftsListViewModel viewModel;
    public ShiftListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is made once per fragment instance, so every view that onCreateView builds
        // later reuses this same adapter.
        adapter = new ShiftListAdapter(this::openShiftDetail);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel =  FragmentHelper.viewModelProvider(this).get(ShiftsListViewModel.class);
        // A null shifts means loadData has not run for this view model. The observe call below
        // relies on loadData having set shifts.
        if (viewModel.shifts == null)
            viewModel.loadData(EventApi.getInstance());
        // The view lifecycle owner stops delivery once the view is destroyed, so updateShifts only
        // runs while binding belongs to a live view.
        viewModel.shifts.observe(getViewLifecycleOwner(), this::updateShifts);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_fragment,container,false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()),DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        // TrackedDriversFragment uses the same list_fragment layout; this screen shows the button
        // and points it at the add-shift action.
        binding.fab.setVisibility(View.VISIBLE);
        binding.fab.setOnClickListener(this::onAddShiftClicked);
        return binding.getRoot();
    }

    public void onAddShiftClicked(View view) {
        NavHostFragment.findNavController(this).navigate(FragmentHelper.addShiftAction());
    }

    /**
     * Only SUCCESS changes the list, replacing the adapter's rows with the body cast to
     * List<Event>. ERROR and FAILURE only log, and only FAILURE includes the error message.
     */
    public void updateShifts(ApiResult value) {
        switch (value.getStatus()) {
            case SUCCESS:
                adapter.setShifts((List<Event>) value.getBody());
                break;
            case ERROR:
                Log.e("ShiftsListFragment", "onActivityCreated: Error ->null");
                break;
            case FAILURE:
                Log.e("ShiftsListFragment", "onActivityCreated: Failure ->" + value.getError().getMessage());
                break;
        }
        // The progress bar is hidden after every result, failed ones included, so the spinner
        // never stays up once a result arrives.
        binding.progressBar.setVisibility(View.GONE);
    }

    public void openShiftDetail(Event shift) {
        // The detail destination receives both the id and the title of the tapped shift.
        NavHostFragment.findNavController(this).navigate(FragmentHelper.shiftDetailAction(shift.id, shift.title));
    }
}

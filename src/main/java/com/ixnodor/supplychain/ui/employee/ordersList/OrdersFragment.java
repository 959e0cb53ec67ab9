/*
 * Shows orders in a vertical RecyclerView with divider lines between rows, using an
 * OrderListAdapter whose click callback does nothing. onCreateView builds the binding, layout
 * manager and adapter, and onActivityCreated, which runs after it, hides the progress bar.
 */
package com.ixnodor.supplychain.ui.employee.ordersList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixnodor.supplychain.R;

import app.adapter.OrderListAdapter;
import app.databinding.OrdersBinding;

import java.util.Objects;

public class OrdersFragment extends Fragment {

    public OrdersBinding binding;
    public OrderListAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.list_fragment, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getActivity() is non-null while onCreateView runs, because the fragment is attached;
        // requireNonNull only states that rule.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), RecyclerView.VERTICAL));

        // item clicks are ignored
        adapter = new OrderListAdapter(order -> {
        });
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is already set here, since onActivityCreated is called after onCreateView.
        binding.progressBar.setVisibility(View.GONE);
    }
}

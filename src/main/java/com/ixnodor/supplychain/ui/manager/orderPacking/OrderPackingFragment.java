/*
 * Lists the orders packed today and submits further order numbers, read from a QR code or typed
 * in, together with the employee id. onActivityCreated points the view model at the shared
 * DeliveryOrderApi instance, which every request here uses. Each load builds a
 * ListDeliveryDatesCall for the packed status and today's date, runs it and handles the result in
 * onPackedOrdersLoaded. A load runs on every resume and on swipe-refresh. Both choices behind the
 * add button end in receiveOrder, and a successful AssignOrderCall reloads the list.
 */
package com.ixnodor.supplychain.ui.manager.orderPacking;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OrderListAdapter;
import app.api.AssignOrderCall;
import app.api.DeliveryOrderApi;
import app.api.ListDeliveryDatesCall;
import app.databinding.OrdersBinding;
import app.domain.ApiRequest;
import app.domain.ApiResult;
import app.model.DeliveryAssignment;
import app.ui.shifts.overview.ShiftsOverviewViewModel;

import com.ixnodor.supplychain.R;
import com.ixnodor.supplychain.utils.CaptureActivityPortrait;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import common.support.util.navigation.DriversListFragmentDirections;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class OrderPackingFragment extends Fragment {

    public ShiftsOverviewViewModel viewModel;
    public OrderListAdapter packedOrdersAdapter;
    public OrdersBinding binding;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = DriversListFragmentDirections.viewModelProvider(this).get(ShiftsOverviewViewModel.class);
        // the view model works on the shared order API instance
        if (DeliveryOrderApi.instance == null) {
            DeliveryOrderApi.instance = new DeliveryOrderApi();
        }
        viewModel.repository = DeliveryOrderApi.instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner, so
        // those are ignored. Null contents mean the scan was cancelled.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            if (contents == null) {
                Toast.makeText(getContext(), "Cancelled", Toast.LENGTH_LONG).show();
            } else {
                this.receiveOrder(contents);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.list_fragment, container, false);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), DividerItemDecoration.VERTICAL));
        packedOrdersAdapter = new OrderListAdapter(delivery ->
                Toast.makeText(getActivity(), "No Action For Now.", Toast.LENGTH_SHORT).show());
        binding.fab.setVisibility(View.VISIBLE);
        binding.fab.setOnClickListener(this::showScanOptions);

        binding.recyclerView.setAdapter(packedOrdersAdapter);
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment resumes, including on return from the scanner, so the list
        // is fetched again each time.
        binding.txtNoOrders.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        loadPackedOrders();
    }

    public final void onRefresh() {
        binding.swipeRefresh.setRefreshing(true);
        loadPackedOrders();
    }

    public final void loadPackedOrders() {
        // The status sent is the text of the packed string resource, so the request follows that
        // resource and its translations.
        String status = getString(R.string.packed);
        // The pattern gives the full month name, a two-digit day, a comma with no space, then a
        // four-digit year. The default locale decides the language of the month name.
        String today = new SimpleDateFormat("MMMM dd,yyyy").format(new Date());
        ApiRequest packedOrdersRequest = new ListDeliveryDatesCall(viewModel.repository, status, today);
        packedOrdersRequest.execute();
        // Every load makes a new request and a new observer. The observer is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        packedOrdersRequest.liveData.observe(getViewLifecycleOwner(), (Observer<ApiResult>) this::onPackedOrdersLoaded);
    }

    public void onPackedOrdersLoaded(ApiResult response) {
        switch (response.status) {
            case SUCCESS:
                binding.txtNoOrders.setVisibility(View.GONE);
                // An empty list sets the adapter's orders to null and shows the no-orders text, so
                // old rows are not left on screen.
                if (((List) response.body).size() == 0) {
                    packedOrdersAdapter.orders = null;
                    packedOrdersAdapter.notifyDataSetChanged();
                    binding.txtNoOrders.setVisibility(View.VISIBLE);
                } else {
                    packedOrdersAdapter.orders = (List) response.body;
                    packedOrdersAdapter.notifyDataSetChanged();
                }
                break;
            case ERROR:
                Log.e("OrderPackingFragment", "getPackedOrderList: Error->0");
                break;
            case FAILURE:
                Toast.makeText(getActivity(), "Failed to connect!", Toast.LENGTH_SHORT).show();
                // As in the ERROR branch, the current rows stay in place. response.error must be
                // non-null here.
                Log.e("OrderPackingFragment", "getPackedOrderList: Failure - > " + response.error.getLocalizedMessage());
        }
        // Both indicators are cleared whatever the status, for resume loads and swipe-refresh
        // alike.
        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
    }

    public void showScanOptions(View view) {
        // Order matters here: in the handler below, index 0 starts the scanner and index 1 opens
        // the manual entry dialog.
        final String[] scanOption = {
                getString(R.string.scan_qr_code),
                getString(R.string.insert_order_number)
        };

        AlertDialog.Builder scanDialog = new AlertDialog.Builder(getActivity());
        scanDialog.setTitle(R.string.scan_options).setItems(scanOption, (dialog, option) -> {
            switch (option) {
                case 0:
                    startBarcodeScan();//auto scan barcode
                    break;
                case 1:
                    showManualOrderEntry();
            }
        });
        scanDialog.show();
    }

    @SuppressLint("InflateParams")
    public final void showManualOrderEntry() {
        // Inflated with no parent because the dialog hosts the view. The annotation silences the
        // lint warning about the null root.
        View orderNumberEntryView = Objects.requireNonNull(getActivity()).getLayoutInflater().inflate(R.layout.add_product_alert_view, null);
        AlertDialog.Builder manualOrderEntry = new AlertDialog.Builder(getActivity());
        manualOrderEntry.setTitle(R.string.add_order_number)
                .setView(orderNumberEntryView).setPositiveButton(R.string.add, (dialog, id) -> {
            // The field is read only when Add is pressed, and its text goes to receiveOrder as
            // typed, even when it is empty.
            EditText editText = orderNumberEntryView.findViewById(R.id.product_id_et);
            this.receiveOrder(editText.getText().toString());
        }).setNeutralButton(R.string.cancel, null);
        manualOrderEntry.show();
    }

    public final void startBarcodeScan() {
        // forSupportFragment sends the scan result back to this fragment's onActivityResult. Only
        // QR codes are accepted, and the portrait capture activity is used.
        IntentIntegrator.forSupportFragment(this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
                .setOrientationLocked(true)
                .setPrompt("Scan The Order")
                .setCameraId(0).setBeepEnabled(true)
                .setCaptureActivity(CaptureActivityPortrait.class).initiateScan();
    }

    public final void receiveOrder(String orderNumber) {
        Log.e("OrderPackingFragment", "receiveOrder: empId" + DriversListFragmentDirections.getEmployeeId(Objects.requireNonNull(getActivity())) + " orderNumber is : " + orderNumber);

        // The employee id is looked up again from the activity and paired with the raw order
        // number.
        DeliveryAssignment packedOrder = new DeliveryAssignment(DriversListFragmentDirections.getEmployeeId(Objects.requireNonNull(getActivity())), orderNumber);

        // The swipe indicator shows that the fragment is busy while the assignment is sent.
        binding.swipeRefresh.setRefreshing(true);
        ApiRequest assignRequest = new AssignOrderCall(viewModel.repository, packedOrder);
        assignRequest.execute();
        // This observer is bound to the fragment rather than its view, so it stays active until
        // the fragment itself is destroyed.
        assignRequest.liveData.observe(this, (Observer<ApiResult>) this::onReceiveOrderResult);
    }

    public void onReceiveOrderResult(ApiResult response) {
        switch (response.status) {
            case ERROR:
                Log.e("OrderPackingFragment", "Error -> receiveOrder: 0");
                Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_SHORT).show();
                break;
            case SUCCESS:
                Toast.makeText(getActivity(), "Done", Toast.LENGTH_SHORT).show();
                loadPackedOrders();
                break;
            case FAILURE:
                // FAILURE only logs, with no toast, and reads response.error without a null check.
                Log.e("OrderPackingFragment", "receiveOrder: Failure- > " + response.error.getLocalizedMessage());
        }
        // Cleared at once, even when a reload has just started. onPackedOrdersLoaded clears it
        // again when the reload finishes.
        binding.swipeRefresh.setRefreshing(false);
    }
}

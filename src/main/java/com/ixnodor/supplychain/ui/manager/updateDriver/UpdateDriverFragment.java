/*
 * Loads one driver's details by email, shows them in the add-driver form relabelled for updating,
 * and sends the edited driver back with a vehicle built from the type spinner and the plate field.
 * onCreateView wires the views and leaves the button disabled. onActivityCreated starts the
 * details request, or reattaches to the one already held, and onDriverDetailsLoaded binds the
 * result and enables the button. onClick then writes the new vehicle into the bound driver and
 * starts an update, whose result onDriverUpdated handles. The view model carries both LiveData
 * results and the repository used for the update, so pending requests outlive a recreated view.
 */
package com.ixnodor.supplychain.ui.manager.updateDriver;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.ixnodor.supplychain.R;

import common.helpers.view.util.FragmentHelper;

import app.api.DriverDetailApi;
import app.api.FindDriverCall;
import app.api.UpdateDriverCall;
import app.databinding.FormBindingBase;
import app.domain.ApiRequest;
import app.domain.ApiResult;
import app.model.Driver;
import app.model.Vehicle;
import app.ui.driver2.UpdateDriverFragmentArgs;
import app.ui.driver2.UpdateDriverViewModel;

public class UpdateDriverFragment extends Fragment implements AdapterView.OnItemSelectedListener{

    private static final String TAG = "UpdateDriverFragment";

    public FormBindingBase binding;
    public UpdateDriverViewModel viewModel;
    public Vehicle vehicle;
    public AwesomeValidation validation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_driver, container, false);
        binding.addDriverButton.setText(R.string.update_driver);
        // Stays disabled until the details load succeeds, because onClick writes into
        // binding.driver, which only that success sets.
        binding.addDriverButton.setEnabled(false);
        binding.emailLayout.setEnabled(false);
        // This collects the vehicle sent on update. Its type comes from the spinner and its plate
        // number from the form.
        vehicle = new Vehicle();
        binding.vehicleTypeSpinner.setOnItemSelectedListener(this);
        binding.addDriverButton.setOnClickListener(view -> onClick());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.progressBar.setVisibility(View.VISIBLE);
        // The email from the navigation arguments is the key the details request uses to look up
        // the driver.
        String driverEmail = UpdateDriverFragmentArgs.fromBundle(getArguments()).getDriverEmail();
        viewModel = FragmentHelper.viewModelProvider(this).get(UpdateDriverViewModel.class);
        // the details request is started only once per view model
        if (viewModel.driver == null) {
            // One DriverDetailApi is created on first need and shared through its static field.
            // Storing it as the view model's repository is what lets onClick send the update
            // through the same instance.
            if (DriverDetailApi.instance == null) {
                DriverDetailApi.instance = new DriverDetailApi();
            }
            DriverDetailApi api = DriverDetailApi.instance;
            viewModel.repository = api;
            ApiRequest request = new FindDriverCall(api, driverEmail);
            request.execute();
            viewModel.driver = request.liveData;
        }
        // Observing on every creation means a recreated view is fed the latest value held by the
        // LiveData, so the form is bound again without a new request.
        viewModel.driver.observe(this, this::onDriverDetailsLoaded);
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        FragmentHelper.setupValidation(validation, getActivity());
    }


    public final void onClick() {
        if(validation.validate()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // This replaces the loaded driver's vehicle with the one built here, so any field not
            // copied into it is not sent.
            // The plate number is read now, so the final edit is the one sent.
            vehicle.plateNumber = binding.plateNumberEdit.getText().toString();
            binding.driver.vehicle = vehicle;
            Log.i(TAG, "updateDiver: "+binding.driver.toString());
            // A valid click starts the update unless one is still pending; then it only keeps
            // one observer on the pending result.
            if (viewModel.updateStatus == null || viewModel.updateStatus.getValue() != null) {
                ApiRequest request = new UpdateDriverCall(viewModel.repository, binding.driver);
                request.execute();
                viewModel.updateStatus = request.liveData;
            }
            viewModel.updateStatus.removeObservers(this);
            viewModel.updateStatus.observe(this, this::onDriverUpdated);
        }else {
            // A failed check shows a short toast and sends nothing.
            Toast.makeText(getActivity(), "not Validated", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A Spinner also reports its initial selection, so the type is usually set before any
        // click, and each later choice overwrites it.
        vehicle.type = parent.getItemAtPosition(position).toString();
        Log.i(TAG, "onItemSelected: "+vehicle.type);

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Only SUCCESS binds the driver and enables the button. On FAILURE the form stays empty and
     * disabled, and on ERROR the user is sent back to the driver list. The progress bar shown in
     * onActivityCreated is hidden after the switch whatever the status.
     */
    public void onDriverDetailsLoaded(ApiResult apiResult) {
        switch (apiResult.status){
            case SUCCESS:
                Driver driver = (Driver) apiResult.body;
                binding.setDriver(driver);
                binding.addDriverButton.setEnabled(true);
                break;

            case FAILURE:
                Log.e(TAG, "getDriverDetails: "+apiResult.error.getMessage());
                break;
            case ERROR:
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "sendDriverToBackEnd: "+apiResult.errorResponse);
                NavHostFragment.findNavController(this).navigate(R.id.action_update_driver_fragment_to_list_drivers_fragment, new Bundle(), null);
                break;
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * On SUCCESS the user returns to the driver list. FAILURE and ERROR leave the form in place,
     * and because updateStatus then holds a value, the next valid click starts a fresh request.
     */
    public void onDriverUpdated(ApiResult result){
        switch (result.status){
            case SUCCESS:
                Toast.makeText(getActivity(), R.string.driver_updated, Toast.LENGTH_SHORT).show();
                NavHostFragment.findNavController(this).navigate(R.id.action_update_driver_fragment_to_list_drivers_fragment, new Bundle(), null);
                break;

            case FAILURE:
                Log.e(TAG, "updateDiver: Failure ->"+result.error.getMessage());
                break;
            case ERROR:
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "updateDiver: Error ->"+result.errorResponse);
                break;
        }
        binding.progressBar.setVisibility(View.GONE);
    }
}

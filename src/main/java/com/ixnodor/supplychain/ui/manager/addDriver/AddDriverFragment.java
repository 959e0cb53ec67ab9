/*
 * Form for adding a driver together with their vehicle. The spinner's choice is stored in the
 * vehicle's type as it changes. On submit, the fields are validated, the plate number is copied in
 * and the vehicle is attached to the bound Driver. The driver is then sent through
 * DriverViewModel, and handleResult receives each result from its LiveData. The view must exist
 * and onActivityCreated must have run before submit, because submitDriver reads the binding's
 * Driver and the validation object set up there.
 */
package com.ixnodor.supplychain.ui.manager.addDriver;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.ixnodor.supplychain.R;

import app.domain.ApiResult;
import app.databinding.FormBindingBase;
import app.model.Driver;
import app.model.Vehicle;
import app.text.StringHelper;
import app.ui.driver.DriverViewModel;
import app.util.AppHelper;

public class AddDriverFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    public FormBindingBase binding;
    public AwesomeValidation validation;
    public Vehicle vehicle;
    private static final String TAG = "AddDriverFragment";

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.add_driver, container, false);
        // One Vehicle per view; the spinner fills its type and submitDriver adds the plate number
        // before attaching it to the driver.
        vehicle = new Vehicle();
        // A Spinner also reports its initial selection once laid out, so the vehicle type is
        // normally set even if the user never opens it.
        binding.vehicleTypeSpinner.setOnItemSelectedListener(this);
        binding.addDriverButton.setOnClickListener(v -> submitDriver());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // submitDriver reads this same Driver back with getDriver(), so it has to be bound before
        // the button can be used.
        binding.setDriver(new Driver());
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // AppHelper adds the form's rules here; without them validate() in submitDriver would have
        // nothing to check.
        AppHelper.setupValidation(validation, getActivity());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        vehicle.setType(parent.getItemAtPosition(position).toString());
        Log.i(TAG, "onItemSelected: " + vehicle.getType());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public final void submitDriver() {
        // A failed validate() shows the field errors and sends nothing; the progress bar stays
        // hidden.
        if (validation.validate()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // The plate number is read straight from the edit text at submit time, not from the
            // bound Driver.
            vehicle.setPlateNumber(binding.plateNumberEdit.getText().toString());
            binding.getDriver().setVehicle(vehicle);
            Log.i(TAG, StringHelper.newBuilder("sendDriverToBackEnd: ").append(binding.getDriver().toString()).toString());

            DriverViewModel model = AppHelper.getViewModelProvider(this).get(DriverViewModel.class);
            // While a request is pending, another submit sends nothing and adds no second observer.
            if (model.getDriversLiveData() == null || model.getDriversLiveData().getValue() != null) {
                model.requestDriver(binding.getDriver());
                // Observing with this fragment as owner ties the callback to the fragment's
                // lifecycle; handleResult runs for each value the LiveData posts.
                model.getDriversLiveData().observe(this, this::handleResult);
            }

        }
    }

    public void handleResult(ApiResult apiResult) {
        // Each status ends with the progress bar hidden; only SUCCESS leaves the screen, and
        // FAILURE is logged without a toast.
        switch (apiResult.getStatus()) {

            case SUCCESS:
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(getActivity(), R.string.add_driver_success, Toast.LENGTH_SHORT).show();
                // Goes to the drivers list with an empty argument bundle and no navigation
                // options.
                NavHostFragment.findNavController(this).navigate(R.id.action_add_driver_fragment_to_list_drivers_fragment, new Bundle(), null);
                break;
            case ERROR:
                Toast.makeText(getActivity(), "Driver Already exist", Toast.LENGTH_SHORT).show();
                // The error response's messages are logged, or null when the reply had no error body.
                Log.e(TAG, "sendDriverToBackEnd: Error - > " + apiResult.getErrorResponse());
                break;
            case FAILURE:
                // FAILURE carries a throwable, and its message is what gets logged.
                Log.e(TAG, StringHelper.newBuilder("sendDriverToBackEnd: Failure -> ").append(apiResult.getError().getMessage()).toString());
                break;
        }
        // Runs for every status, so the bar also clears after ERROR and FAILURE; for SUCCESS it
        // was already hidden above.
        binding.progressBar.setVisibility(View.GONE);
    }
}

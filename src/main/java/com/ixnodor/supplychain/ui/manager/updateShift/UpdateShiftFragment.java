/*
 * Edits or deletes one shift identified by the id and title in the navigation arguments, reusing
 * the create-shift form with its button relabelled. An update click checks that name, start and
 * end are non-blank and joins each time with the text chosen in its period spinner. It then asks
 * for confirmation before updateShift builds an Event for the signed-in user and saves it. A
 * delete click asks for confirmation before deleteShift sends the id. Both requests go through one
 * shared UserApi and keep their LiveData in the view model, and each result handler returns to the
 * shifts list on success.
 */
package com.ixnodor.supplychain.ui.manager.updateShift;

import android.app.AlertDialog;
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import common.helpers.view.util.FragmentHelper;

import app.api.DeleteShiftCall;
import app.api.SaveShiftCall;
import app.api.UserApi;
import app.databinding.ShiftFormBindingBase;
import app.domain.ApiRequest;
import app.domain.ApiResult;
import app.model.Event;
import app.ui.shift2.UpdateShiftFragmentArgs;
import app.ui.shift2.UpdateShiftViewModel;

import java.util.Objects;

public class UpdateShiftFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    private static final String TAG = "UpdateShiftFragment";

    public ShiftFormBindingBase binding;
    public UpdateShiftViewModel viewModel;
    public AwesomeValidation validation;
    /**
     * startPeriod and endPeriod hold the spinner texts and stay null until onItemSelected fires for
     * each spinner.
     */
    public String startPeriod, endPeriod, shiftId, shiftName;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model holds updateStatus and deleteResult, so a request started before the view
        // is recreated is still found and observed afterwards.
        viewModel = FragmentHelper.viewModelProvider(this).get(UpdateShiftViewModel.class);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The pattern needs at least one non-whitespace character: "  " fails while " 9:00"
        // passes.
        validation.addValidation(getActivity(), R.id.til_shiftName, ".*\\S.*", R.string.empty);
        validation.addValidation(getActivity(), R.id.til_shiftStartTime, ".*\\S.*", R.string.empty);
        validation.addValidation(getActivity(), R.id.til_shiftEndTime, ".*\\S.*", R.string.empty);

        // requireNonNull makes missing arguments fail here with a NullPointerException, before the
        // second read below.
        shiftId = UpdateShiftFragmentArgs.fromBundle(Objects.requireNonNull(getArguments())).getShiftId();
        shiftName = UpdateShiftFragmentArgs.fromBundle(getArguments()).getShiftTitle();
        // Only the title is prefilled. The time fields get hints asking for new values and, being
        // validated as non-blank, must be entered before an update.
        binding.shiftNameEdit.setText(shiftName);
        binding.shiftStartTimeLayout.setHint(getString(R.string.set_new_start));
        binding.shiftEndTimeLayout.setHint(getString(R.string.set_new_end));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before onActivityCreated runs, which reads and fills these
        // views.
        binding = DataBindingUtil.inflate( inflater, R.layout.create_shift, container, false);
        binding.createShiftButton.setText(R.string.update_shift);
        binding.startModeSpinner.setOnItemSelectedListener(this);
        binding.endModeSpinner.setOnItemSelectedListener(this);
        binding.createShiftButton.setOnClickListener(this::onUpdateClicked);
        binding.deleteShiftButton.setOnClickListener(this::onDeleteClicked);
        return binding.getRoot();
    }

    public void onUpdateClicked(View v) {
        if(validation.validate()) {
            String startInput = binding.shiftStartTimeEdit.getText().toString();
            String endInput = binding.shiftEndTimeEdit.getText().toString();
            // Each time is the typed text plus a space and the period spinner's text, so "9:00"
            // with a selected item P becomes "9:00 P".
            String start = startInput + " " + this.startPeriod;
            String end = endInput + " " + this.endPeriod;
            // Nothing is saved until the positive button is pressed, and cancelling the dialog
            // drops the strings built above.
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            alert.setTitle(R.string.create_shift)
                    .setMessage("Are you sure of updating this shift to be from "+start+" to "+end)
                    .setPositiveButton("Ok", (dialog, id)->{

                        updateShift(start, end);


                    })
                    .setCancelable(true);
            alert.create().show();
        }
    }

    /**
     * Deletion only starts from the Yes button of this dialog, and cancelling it does nothing.
     */
    public void onDeleteClicked(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(R.string.delete_shift)
                .setMessage("Are you sure you want to delete this shift ?")
                .setPositiveButton("Yes", (dialog, id)-> deleteShift())
                .setCancelable(true);
        alert.create().show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // One listener serves both spinners, so the sender's view id decides which period field
        // receives the item text.
        if(parent.getId() == binding.startModeSpinner.getId()) startPeriod = parent.getItemAtPosition(position).toString();
        else if(parent.getId() == binding.endModeSpinner.getId()) endPeriod = parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Builds the shift from the arguments' id, the current name field and the already joined
     * times, tagged with the Firebase user id of whoever is signed in.
     */
    public final void updateShift(String start, String end) {
        binding.progressBar.setVisibility(View.VISIBLE);
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        Event shift = new Event();
        shift.id = this.shiftId;
        shift.title = binding.shiftNameEdit.getText().toString();
        shift.start = start;
        shift.end = end;
        shift.user = user.getUid();
        // A save request is started unless one is still pending, so a confirm after a failed
        // save sends again.
        if (viewModel.updateStatus == null || viewModel.updateStatus.getValue() != null) {
            // A single UserApi is created on first need and shared through its static field, by
            // this save and by deleteShift.
            if (UserApi.instance == null) {
                UserApi.instance = new UserApi();
            }
            UserApi api = UserApi.instance;
            viewModel.repository = api;
            ApiRequest request = new SaveShiftCall(api, shift);
            request.execute();
            viewModel.updateStatus = request.liveData;
        }
        // One observer at a time, so a result is handled once.
        viewModel.updateStatus.removeObservers(this);
        viewModel.updateStatus.observe(this, this::onUpdateShiftResult);
    }

    public final void deleteShift() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // A delete request is started unless one is still pending.
        if (viewModel.deleteResult == null || viewModel.deleteResult.getValue() != null) {
            if (UserApi.instance == null) {
                UserApi.instance = new UserApi();
            }
            UserApi api = UserApi.instance;
            viewModel.repository = api;
            // Only the id from the arguments is sent, and the form contents play no part in a
            // delete.
            ApiRequest request = new DeleteShiftCall(api, shiftId);
            request.execute();
            viewModel.deleteResult = request.liveData;
        }
        viewModel.deleteResult.removeObservers(this);
        viewModel.deleteResult.observe(this, this::onDeleteShiftResult);
    }

    /**
     * SUCCESS leaves for the shifts list. ERROR shows a toast and logs the error response, while
     * FAILURE only logs. Both keep the user here, and since deleteResult now holds a value,
     * confirming again starts a new delete. The progress bar is hidden in every case.
     */
    public void onDeleteShiftResult(ApiResult result) {
        switch (result.status) {
            case SUCCESS:
                Toast.makeText(getContext(), R.string.shift_deleted, Toast.LENGTH_SHORT).show();
                NavHostFragment.findNavController(this).navigate(R.id.action_update_shift_fragment_to_shifts_list_fragment, new Bundle(), null);
                break;

            case ERROR:
                Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "updateShift: "+result.errorResponse);
                break;

            case FAILURE:
                Log.e(TAG, "updateShift: "+result.error.getMessage());
                break;
        }
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Mirrors onDeleteShiftResult for the save: SUCCESS shows the updated toast and returns to the
     * shifts list, while ERROR and FAILURE leave the user on the form with the progress bar
     * hidden.
     */
    public void onUpdateShiftResult(ApiResult result) {
        switch (result.status) {
            case SUCCESS:
                Toast.makeText(getContext(), R.string.shift_updated, Toast.LENGTH_SHORT).show();
                NavHostFragment.findNavController(this).navigate(R.id.action_update_shift_fragment_to_shifts_list_fragment, new Bundle(), null);
                break;

            case ERROR:
                Toast.makeText(getContext(), "Error", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "updateShift: "+result.errorResponse);
                break;

            case FAILURE:
                Log.e(TAG, "updateShift: "+result.error.getMessage());
                break;
        }
        binding.progressBar.setVisibility(View.GONE);
    }
}

/*
 * Form for creating a shift. A shift has a name and start and end times, and each time is paired
 * with the item chosen in its own spinner. confirmShift validates the three text fields, builds
 * the start and end strings and asks for confirmation in a dialog. On Yes, it shows the progress
 * bar and calls createShift. createShift builds an Event owned by the current user's email, sends
 * it through ShiftViewModel and observes the result. handleResult shows a toast, navigates to the
 * shifts list on success and always hides the progress bar. The spinners' choices live in the
 * startPeriod and endPeriod fields between selection and confirmation.
 */
package com.ixnodor.supplychain.ui.manager.createShift;

import android.app.AlertDialog;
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
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.ixnodor.supplychain.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.databinding.ShiftFormBindingBase;
import app.domain.ApiResult;
import app.model.Event;
import app.text.StringHelper;
import app.ui.shift.ShiftViewModel;
import app.util.AppHelper;

public class CreateShiftFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    public ShiftFormBindingBase binding;
    public AwesomeValidation validation;
    public String startPeriod;
    public String endPeriod;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.create_shift, container, false);
        // The shared shift form layout has a delete button, which creating a shift does not use.
        binding.deleteShiftButton.setVisibility(View.GONE);
        binding.createShiftButton.setOnClickListener(this::confirmShift);

        // Both spinners share this listener; onItemSelected tells them apart by view id.
        binding.startModeSpinner.setOnItemSelectedListener(this);
        binding.endModeSpinner.setOnItemSelectedListener(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        FragmentActivity activity = getActivity();
        // The pattern needs at least one non-whitespace character: "   " fails, " a " passes;
        // R.string.empty is the error text shown.
        validation.addValidation(activity, R.id.til_shiftName, ".*\\S.*", R.string.empty);
        validation.addValidation(activity, R.id.til_shiftStartTime, ".*\\S.*", R.string.empty);
        validation.addValidation(activity, R.id.til_shiftEndTime, ".*\\S.*", R.string.empty);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A Spinner reports its initial selection too, so both period fields are normally set
        // before the user confirms.
        if (parent.getId() == binding.startModeSpinner.getId()) {
            startPeriod = parent.getItemAtPosition(position).toString();
        } else if (parent.getId() == binding.endModeSpinner.getId()) {
            endPeriod = parent.getItemAtPosition(position).toString();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }

    public final void createShift(String start, String end) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

        Event event = new Event();
        // The title is read when Yes is pressed, so an edit made while the dialog is open is
        // included.
        event.setTitle(binding.shiftNameEdit.getText().toString());
        event.setStart(start);
        event.setEnd(end);
        // The signed-in user's email is stored on the event as its user.
        event.setUser(user.getEmail());

        ShiftViewModel model = AppHelper.getViewModelProvider(this).get(ShiftViewModel.class);
        // While a request is pending, another confirm sends nothing and adds no second observer.
        if (model.getShiftLiveData() == null || model.getShiftLiveData().getValue() != null) {
            model.addEvent(event);
            // Observed with this fragment as owner; handleResult runs for each value the LiveData
            // posts.
            model.getShiftLiveData().observe(this, this::handleResult);
        }
    }

    public void handleResult(ApiResult apiResult) {
        switch (apiResult.getStatus()) {

            case SUCCESS:
                Toast.makeText(getActivity(), R.string.create_shift_success, Toast.LENGTH_SHORT).show();
                NavHostFragment.findNavController(this).navigate(R.id.action_create_shift_fragment_to_shifts_list_fragment, new Bundle(), null);
                break;
            case ERROR:
                Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                Log.e("CreateShiftFragment", "createShift: " + apiResult.getErrorResponse());
                break;
            case FAILURE:
                Log.e("CreateShiftFragment", "createShift: " + apiResult.getError().getMessage());
                break;
        }
        // Runs for every status, undoing the progress bar shown by the dialog's Yes button.
        binding.progressBar.setVisibility(View.GONE);
    }

    public void confirmShift(View view) {
        // If any of the three fields is blank, validate() marks it and no dialog appears.
        if (validation.validate()) {
            String shiftStartTime = binding.shiftStartTimeEdit.getText().toString();
            String shiftEndTime = binding.shiftEndTimeEdit.getText().toString();

            // The time text, a space and the chosen start item are joined. For example, 9:00 with
            // the start spinner on item P gives "9:00 P".
            String start = StringHelper.newBuilderWith(shiftStartTime, " ").append(startPeriod).toString();

            String end = StringHelper.newBuilderWith(shiftEndTime, " ").append(endPeriod).toString();

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.create_shift)
                    .setMessage("Are you sure of creating shift from " + start + " to " + end)
                    .setPositiveButton("Yes", (dialog, which) -> {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        createShift(start, end);
                    })
                    .setCancelable(true);
            builder.create().show();
        }
    }
}

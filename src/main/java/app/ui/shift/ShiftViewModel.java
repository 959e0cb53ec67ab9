package app.ui.shift;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.api.AddShiftCall;
import app.api.ShiftApi;
import app.domain.ApiResult;
import app.model.Event;

/**
 * addEvent sets both fields: the shared API holder and the add request's live data.
 */
public class ShiftViewModel extends ViewModel {

    public ShiftApi shiftApi;                 //Api calls object

    public LiveData<ApiResult<Object>> shiftLiveData; //Live data observed by the view (fragment)

    public void addEvent(Event event) {
        if (ShiftApi.instance == null) ShiftApi.instance = new ShiftApi();
        shiftApi = ShiftApi.instance;
        shiftLiveData = new AddShiftCall(shiftApi, event).load();
    }

    public LiveData<ApiResult<Object>> getShiftLiveData() {
        return shiftLiveData;
    }

}

package app.ui.driver;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.api.AddDriverCall;
import app.api.DriverApi;
import app.domain.ApiResult;
import app.model.Driver;

/**
 * requestDriver sets both fields: the shared API holder and the add request's live data.
 */
public class DriverViewModel extends ViewModel {

    public DriverApi driverApi;                 //Api calls object

    public LiveData<ApiResult<Object>> driversLiveData; //Live data observed by the view (fragment)

    public void requestDriver(Driver driver) {
        if (DriverApi.instance == null) DriverApi.instance = new DriverApi();
        driverApi = DriverApi.instance;
        driversLiveData = new AddDriverCall(driverApi, driver).load();
    }

    public LiveData<ApiResult<Object>> getDriversLiveData() {
        return driversLiveData;
    }

}

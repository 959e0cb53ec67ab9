/*
 * View model that fetches the driver list once and exposes it as live data. loadDrivers creates
 * the shared DriverListApi when it is missing, starts a ListDriversCall and keeps that call's
 * liveData field. Later calls return early, so the list is not fetched again while this view model
 * lives.
 */
package app.ui.drivers;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.api.DriverListApi;
import app.api.ListDriversCall;
import app.domain.ApiRequest;
import app.domain.ApiResult;
import app.model.Driver;

import java.util.List;

public class DriversListViewModel extends ViewModel {

    public DriverListApi driverListApi;                 //Api calls object

    public LiveData<ApiResult<List<Driver>>> driversLiveData; //Live data observed by the view (fragment)

    public DriversListViewModel() {}

    public void loadDrivers(){

        // The check runs on the stored live data, not on the result, so a failed first load is
        // also never retried.
        if (driversLiveData != null) return; //Already loaded

        if(DriverListApi.instance == null) DriverListApi.instance = new DriverListApi();
        driverListApi = DriverListApi.instance;

        ApiRequest<List<Driver>> call = new ListDriversCall(driverListApi);

        // load's return value is not used; the field is read from the call afterwards.
        call.load();    //Do async calls
        driversLiveData = call.liveData;

    }

    /**
     * Returns null until loadDrivers has run.
     */
    public LiveData<ApiResult<List<Driver>>> getDriversLiveData() {
        return driversLiveData;
    }

}

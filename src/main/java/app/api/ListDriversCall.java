/*
 * Request for the whole driver list. It sends no parameters, only getDrivers on DriverListApi's
 * service, and DriversListViewModel runs it once.
 */
package app.api;

import java.util.List;

import app.domain.ApiRequest;
import app.model.Driver;

import retrofit2.Call;

public class ListDriversCall extends ApiRequest<List<Driver>> {

    public final DriverListApi driversApi;

    public ListDriversCall(DriverListApi driverListApi) {
        this.driversApi = driverListApi;
    }

    @Override
    public Call<List<Driver>> createCall() {
        return this.driversApi.service.getDrivers();
    }

}

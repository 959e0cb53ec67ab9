package app.api;

import app.domain.ApiRequest;
import app.model.Driver;

import retrofit2.Call;

public class FindDriverCall extends ApiRequest<Driver> {

    public final DriverDetailApi driverDetailApi;
    public final String driverId;

    public FindDriverCall(DriverDetailApi driverDetailApi, String driverId) {
        this.driverDetailApi = driverDetailApi;
        this.driverId = driverId;
    }

    /**
     * The value stored as driverId is the lookup key handed to getDriverByEmail.
     */
    @Override
    public Call<Driver> createCall() {
        return driverDetailApi.service.getDriverByEmail(driverId);
    }
}

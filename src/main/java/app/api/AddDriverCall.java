/*
 * Request that posts a Driver through DriverApi's service using createDriver. The reply is
 * untyped, and DriverViewModel starts the request with load and exposes its result.
 */
package app.api;

import app.domain.ApiRequest;
import app.model.Driver;

import retrofit2.Call;

public class AddDriverCall extends ApiRequest<Object> {

    public final DriverApi driverApi;
    public final Driver driver;

    public AddDriverCall(DriverApi driverApi, Driver driver) {
        this.driverApi = driverApi;
        this.driver = driver;
    }

    @Override
    public Call<Object> createCall() {
        return this.driverApi.service.createDriver(driver);
    }
}

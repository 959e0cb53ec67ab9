/*
 * Request that sends a whole Driver to updateDriver with an untyped reply. It goes through
 * DriverDetailApi, while AddDriverCall goes through DriverApi.
 */
package app.api;

import app.domain.ApiRequest;
import app.model.Driver;

import retrofit2.Call;

public class UpdateDriverCall extends ApiRequest<Object> {

    public final DriverDetailApi driverDetailApi;
    public final Driver driver;

    public UpdateDriverCall(DriverDetailApi driverDetailApi, Driver driver) {
        this.driverDetailApi = driverDetailApi;
        this.driver = driver;
    }

    @Override
    public Call<Object> createCall() {
        return driverDetailApi.service.updateDriver(driver);
    }
}

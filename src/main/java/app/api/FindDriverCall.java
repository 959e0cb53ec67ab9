/*
 * Request that fetches one Driver through DriverDetailApi's service. The stored email is passed to
 * getDriverByEmail unchanged, so a null value goes through to the service as it is.
 */
package app.api;

import app.domain.ApiRequest;
import app.model.Driver;

import retrofit2.Call;

public class FindDriverCall extends ApiRequest<Driver> {

    public final DriverDetailApi driverDetailApi;
    public final String email;

    public FindDriverCall(DriverDetailApi driverDetailApi, String email) {
        this.driverDetailApi = driverDetailApi;
        this.email = email;
    }

    /**
     * The driver is looked up by its e-mail.
     */
    @Override
    public Call<Driver> createCall() {
        return driverDetailApi.service.getDriverByEmail(email);
    }
}

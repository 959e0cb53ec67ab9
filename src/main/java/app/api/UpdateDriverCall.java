package app.api;

import app.domain.ApiRequest;
import app.model.Driver;

import j.d_2;

public class UpdateDriverCall extends ApiRequest<Object> {

    public final DriverDetailApi driverDetailApi;
    public final Driver driver;

    public UpdateDriverCall(DriverDetailApi driverDetailApi, Driver driver) {
        this.driverDetailApi = driverDetailApi;
        this.driver = driver;
    }

    /**
     * Passes the held driver to the service's createDriver. The reply is typed as Object.
     */
    @Override
    public d_2<Object> createCall() {
        return driverDetailApi.service.createDriver(driver);
    }
}

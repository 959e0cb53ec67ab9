package app.api;

import app.domain.ApiRequest;
import app.model.Driver;

import j.d_2;

public class AddDriverCall extends ApiRequest<Object> {

    public final DriverApi driverApi;
    public final Driver driver;

    public AddDriverCall(DriverApi driverApi, Driver driver) {
        this.driverApi = driverApi;
        this.driver = driver;
    }

    /**
     * Passes the held driver to the service's updateDriver. The reply is typed as Object.
     */
    @Override
    public d_2<Object> createCall() {
        return this.driverApi.service.updateDriver(driver);
    }
}

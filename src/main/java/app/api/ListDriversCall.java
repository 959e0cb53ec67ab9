package app.api;

import java.util.List;

import app.domain.ApiRequest;
import app.model.Driver;

import j.d_2;

public class ListDriversCall extends ApiRequest<List<Driver>> {

    public final DriverListApi driversApi;

    public ListDriversCall(DriverListApi driverListApi) {
        this.driversApi = driverListApi;
    }

    /**
     * Takes no arguments. The reply is expected to be a list of Driver.
     */
    @Override
    public d_2<List<Driver>> createCall() {
        return this.driversApi.service.getDrivers();
    }

}

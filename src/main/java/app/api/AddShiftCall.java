package app.api;

import app.domain.ApiRequest;
import app.model.Event;

import j.d_2;

public class AddShiftCall extends ApiRequest<Object> {

    public final ShiftApi shiftApi;
    public final Event shift;

    public AddShiftCall(ShiftApi driverApi, Event shift) {
        this.shiftApi = driverApi;
        this.shift = shift;
    }

    /**
     * Sends the held shift event through the service's updateShift. The reply is untyped.
     */
    @Override
    public d_2<Object> createCall() {
        return this.shiftApi.service.updateShift(shift);
    }
}

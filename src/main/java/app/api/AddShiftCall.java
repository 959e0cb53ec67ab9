package app.api;

import app.domain.ApiRequest;
import app.model.Event;

import retrofit2.Call;

public class AddShiftCall extends ApiRequest<Object> {

    public final ShiftApi shiftApi;
    public final Event shift;

    public AddShiftCall(ShiftApi shiftApi, Event shift) {
        this.shiftApi = shiftApi;
        this.shift = shift;
    }

    /**
     * Sends the held shift event through the service's createShift. The reply is untyped.
     */
    @Override
    public Call<Object> createCall() {
        return this.shiftApi.service.createShift(shift);
    }
}

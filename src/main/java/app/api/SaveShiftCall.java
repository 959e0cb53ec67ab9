package app.api;

import app.domain.ApiRequest;
import app.model.Event;

import j.d_2;

public class SaveShiftCall extends ApiRequest<Object> {

    public final UserApi userApi;
    public final Event shift;

    public SaveShiftCall(UserApi userApi, Event shift) {
        this.userApi = userApi;
        this.shift = shift;
    }

    /**
     * Sends the shift through UserApi's service by calling createShift. The reply is untyped.
     */
    @Override
    public d_2<Object> createCall() {
        return userApi.service.createShift(shift);
    }
}

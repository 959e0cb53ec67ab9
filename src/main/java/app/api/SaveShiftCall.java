package app.api;

import app.domain.ApiRequest;
import app.model.Event;

import retrofit2.Call;

public class SaveShiftCall extends ApiRequest<Object> {

    public final UserApi userApi;
    public final Event shift;

    public SaveShiftCall(UserApi userApi, Event shift) {
        this.userApi = userApi;
        this.shift = shift;
    }

    /**
     * Sends the shift through UserApi's service by calling updateShift. The reply is untyped.
     */
    @Override
    public Call<Object> createCall() {
        return userApi.service.updateShift(shift);
    }
}

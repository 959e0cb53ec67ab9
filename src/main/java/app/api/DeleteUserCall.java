package app.api;

import app.domain.ApiRequest;

import retrofit2.Call;

public class DeleteUserCall extends ApiRequest<Object> {

    public final UserApi userApi;
    public final String shiftId;

    public DeleteUserCall(UserApi userApi, String shiftId) {
        this.userApi = userApi;
        this.shiftId = shiftId;
    }

    /**
     * Deletes the shift with the stored id.
     */
    @Override
    public Call<Object> createCall() {
        return userApi.service.deleteShift(shiftId);
    }

}

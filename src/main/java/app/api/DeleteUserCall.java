package app.api;

import app.domain.ApiRequest;

import retrofit2.Call;

public class DeleteUserCall extends ApiRequest<Object> {

    public final UserApi userApi;
    public final String userId;

    public DeleteUserCall(UserApi userApi, String userId) {
        this.userApi = userApi;
        this.userId = userId;
    }

    /**
     * The stored userId is the argument passed to deleteShift.
     */
    @Override
    public Call<Object> createCall() {
        return userApi.service.deleteShift(userId);
    }

}

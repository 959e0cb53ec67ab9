package app.api;

import app.domain.ApiRequest;

import j.d_2;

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
    public d_2<Object> createCall() {
        return userApi.service.deleteShift(userId);
    }

}

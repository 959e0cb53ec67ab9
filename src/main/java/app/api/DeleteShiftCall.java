/*
 * Wraps the deletion of one shift as an ApiRequest. The constructor stores the service holder and
 * the id, and createCall builds the DELETE call from both.
 */
package app.api;

import app.domain.ApiRequest;

import retrofit2.Call;

public class DeleteShiftCall extends ApiRequest<Object> {

    public final UserApi userApi;
    public final String shiftId;

    public DeleteShiftCall(UserApi userApi, String shiftId) {
        this.userApi = userApi;
        this.shiftId = shiftId;
    }

    /**
     * Deletes the shift with the stored id.
     */
    @Override
    public Call<Object> createCall() {
        // The id fills the {id} path segment, so it travels in the URL and not in a body.
        return userApi.service.deleteShift(shiftId);
    }

}

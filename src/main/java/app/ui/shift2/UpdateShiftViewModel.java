/*
 * ViewModel with public fields for a shift load result, an update result, a delete result and a
 * user API; it assigns none of them itself.
 */
package app.ui.shift2;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.domain.ApiResult;
import app.api.UserApi;

public class UpdateShiftViewModel extends ViewModel {

    public LiveData<ApiResult<Object>> shift;
    public LiveData<ApiResult<Object>> updateStatus;

    public UserApi repository;

    // The delete request, as UpdateShiftFragment keeps it.
    public LiveData<ApiResult<Object>> deleteResult;
}

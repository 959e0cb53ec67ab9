package app.ui.shift2;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.domain.ApiResult;
import app.api.UserApi;

/**
 * Public fields only; nothing in this class assigns shift, updateStatus or repository.
 */
public class UpdateShiftViewModel extends ViewModel {

    public LiveData<ApiResult<Object>> shift;
    public LiveData<ApiResult<Object>> updateStatus;

    public UserApi repository;

    // The update and delete requests and the API they go through, as UpdateShiftFragment keeps them.
    public LiveData<ApiResult<Object>> updateResult;
    public LiveData<ApiResult<Object>> deleteResult;
    public UserApi api;
}

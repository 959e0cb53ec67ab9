package app.ui.shift2;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.domain.ApiResult;
import app.api.UserApi;

/**
 * Public fields only; nothing in this class assigns deleteResult, updateResult or api.
 */
public class UpdateShiftViewModel extends ViewModel {

    public LiveData<ApiResult<Object>> deleteResult;
    public LiveData<ApiResult<Object>> updateResult;

    public UserApi api;
}

package app.ui.shift2;

import androidx.lifecycle.LiveData;

import e.o.u;

import app.domain.ApiResult;
import app.api.UserApi;

/**
 * Public fields only; nothing in this class assigns shift, updateStatus or repository.
 */
public class UpdateShiftViewModel extends u {

    public LiveData<ApiResult<Object>> shift;
    public LiveData<ApiResult<Object>> updateStatus;

    public UserApi repository;
}

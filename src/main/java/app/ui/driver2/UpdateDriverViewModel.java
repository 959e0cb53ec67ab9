/*
 * ViewModel with public fields for a driver lookup result, an update result and a driver API; it
 * assigns none of them itself.
 */
package app.ui.driver2;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.api.DriverDetailApi;
import app.domain.ApiResult;
import app.model.Driver;

public class UpdateDriverViewModel extends ViewModel {

    public LiveData<ApiResult<Driver>> driver;
    public LiveData<ApiResult<Object>> updateStatus;

    public DriverDetailApi repository;
}

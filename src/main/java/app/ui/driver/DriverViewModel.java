package app.ui.driver;

import androidx.lifecycle.LiveData;

import e.o.u;

import app.api.DriverApi;
import app.domain.ApiResult;

/**
 * Neither field is set in this class, so both stay null until assigned from outside.
 */
public class DriverViewModel extends u {

    public DriverApi driverApi;                 //Api calls object

    public LiveData<ApiResult<Object>> driversLiveData; //Live data observed by the view (fragment)

}

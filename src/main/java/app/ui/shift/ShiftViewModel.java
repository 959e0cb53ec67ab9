package app.ui.shift;

import androidx.lifecycle.LiveData;

import e.o.u;

import app.api.ShiftApi;
import app.domain.ApiResult;

/**
 * Neither field is set in this class, so both stay null until assigned from outside.
 */
public class ShiftViewModel extends u {

    public ShiftApi shiftApi;                 //Api calls object

    public LiveData<ApiResult<Object>> shiftLiveData; //Live data observed by the view (fragment)

}

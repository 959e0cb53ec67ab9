package app.ui.shifts.list;

import androidx.lifecycle.LiveData;

import e.o.u;

import app.api.EventApi;

import app.domain.ApiResult;

import app.model.Event;

import java.util.List;

/**
 * Public fields only; nothing in this class assigns repository or shifts.
 */
public class ShiftsListViewModel extends u {

    public EventApi repository;

    public LiveData<ApiResult<List<Event>>> shifts;
}

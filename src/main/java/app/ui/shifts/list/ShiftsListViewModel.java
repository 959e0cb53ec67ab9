/*
 * Exposes, as LiveData, the event list loaded through whichever EventApi is passed to loadData.
 */
package app.ui.shifts.list;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.api.EventApi;
import app.api.ListEventsCall;

import app.domain.ApiResult;

import app.model.Event;

import java.util.List;

/**
 * loadData assigns repository and shifts.
 */
public class ShiftsListViewModel extends ViewModel {

    public EventApi repository;

    public LiveData<ApiResult<List<Event>>> shifts;

    /**
     * shifts stays null until this runs. Each call replaces shifts with a fresh request's
     * LiveData, so observers of the previous one miss the new load.
     */
    public void loadData(EventApi api) {
        repository = api;
        shifts = new ListEventsCall(api).load();
    }
}

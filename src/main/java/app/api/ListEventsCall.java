package app.api;

import java.util.List;

import app.domain.ApiRequest;
import app.model.Event;

import j.d_2;

public class ListEventsCall extends ApiRequest<List<Event>> {

    public final EventApi eventApi;

    public ListEventsCall(EventApi eventApi) {
        this.eventApi = eventApi;
    }

    /**
     * Events come from getShifts. Shifts and events share the Event model.
     */
    @Override
    public d_2<List<Event>> createCall() {
        return this.eventApi.service.getShifts();
    }

}

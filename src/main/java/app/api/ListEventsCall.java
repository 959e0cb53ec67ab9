/*
 * Request for a list of Event objects. createCall reads them through the service's getShifts and
 * sends no filter.
 */
package app.api;

import java.util.List;

import app.domain.ApiRequest;
import app.model.Event;

import retrofit2.Call;

public class ListEventsCall extends ApiRequest<List<Event>> {

    public final EventApi eventApi;

    public ListEventsCall(EventApi eventApi) {
        this.eventApi = eventApi;
    }

    @Override
    public Call<List<Event>> createCall() {
        return this.eventApi.service.getShifts();
    }

}

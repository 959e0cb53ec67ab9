package app.api;

import java.util.List;

import app.domain.ApiRequest;
import app.model.DeliveryDate;

import retrofit2.Call;

public class ListDeliveryDatesCall extends ApiRequest<List<DeliveryDate>> {

    public final DeliveryOrderApi orderApi;
    public final String status;
    public final String date;

    public ListDeliveryDatesCall(DeliveryOrderApi orderApi, String status, String date) {
        this.orderApi = orderApi;
        this.status = status;
        this.date = date;
    }

    /**
     * The two boolean flags are always false and true. Only the status and the date vary between
     * calls.
     */
    @Override
    public Call<List<DeliveryDate>> createCall() {
        return this.orderApi.service.searchOrders(status, false, true, date);
    }

}

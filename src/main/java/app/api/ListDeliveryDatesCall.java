package app.api;

import java.util.List;

import app.domain.ApiRequest;
import app.model.DeliveryDate;

import retrofit2.Call;

public class ListDeliveryDatesCall extends ApiRequest<List<DeliveryDate>> {

    public final DeliveryOrderApi orderApi;
    public final String employeeId;
    public final String date;

    public ListDeliveryDatesCall(DeliveryOrderApi orderApi, String employeeId, String date) {
        this.orderApi = orderApi;
        this.employeeId = employeeId;
        this.date = date;
    }

    /**
     * The two boolean flags are always false and true. Only the employee and the date vary between
     * calls.
     */
    @Override
    public Call<List<DeliveryDate>> createCall() {
        return this.orderApi.service.searchOrders(employeeId, false, true, date);
    }

}

package app.api;

import java.util.List;

import app.domain.ApiRequest;
import app.model.DeliveryDate;

import j.d_2;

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
    public d_2<List<DeliveryDate>> createCall() {
        return this.orderApi.service.searchOrders(employeeId, false, true, date);
    }

}

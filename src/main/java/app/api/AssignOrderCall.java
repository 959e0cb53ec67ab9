/*
 * Request that sends a DeliveryAssignment, which pairs an employee id with an order number, to the
 * service's submitPacking through DeliveryOrderApi. The reply is typed Void, so no body is read.
 */
package app.api;

import app.domain.ApiRequest;
import app.model.DeliveryAssignment;

import retrofit2.Call;

public class AssignOrderCall extends ApiRequest<Void> {

    public final DeliveryOrderApi orderApi;
    public final DeliveryAssignment assignment;

    public AssignOrderCall(DeliveryOrderApi orderApi, DeliveryAssignment assignment) {
        this.orderApi = orderApi;
        this.assignment = assignment;
    }

    @Override
    public Call<Void> createCall() {
        return orderApi.service.submitPacking(assignment);
    }
}

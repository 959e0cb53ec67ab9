package app.model;

import f.c.d.b0.b;

public class DeliveryAssignment {

    @b("employeeId")
    public String employeeId;

    @b("orderNumber")
    public String orderNumber;

    /**
     * The only constructor, so both values must be supplied up front.
     */
    public DeliveryAssignment(String employeeId, String orderNumber) {
        this.employeeId = employeeId;
        this.orderNumber = orderNumber;
    }
}

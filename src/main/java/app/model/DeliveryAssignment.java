/*
 * Gson body that pairs an employee id with an order number; AssignOrderCall sends it, and its JSON
 * keys match the field names.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryAssignment {

    @SerializedName("employeeId")
    public String employeeId;

    @SerializedName("orderNumber")
    public String orderNumber;

    public DeliveryAssignment(String employeeId, String orderNumber) {
        this.employeeId = employeeId;
        this.orderNumber = orderNumber;
    }
}

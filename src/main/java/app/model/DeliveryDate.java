/*
 * Gson reply row: the JSON key deliveryOrderId is read into orderNumber.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class DeliveryDate {
    @SerializedName("date")
    public String date;

    @SerializedName("deliveryOrderId")
    public String orderNumber;
}

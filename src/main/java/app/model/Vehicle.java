/*
 * Gson model of a vehicle, held by Driver in both vehicle and vehicleRequest. Like Driver, it
 * carries active and isActive as separate keys. toString prints all four fields, one per line, and
 * Driver.toString embeds that text.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Vehicle {
    @SerializedName("plateNumber")
    public String plateNumber;
    @SerializedName("type")
    public String type;
    @SerializedName("active")
    public Boolean active;
    @SerializedName("isActive")
    public Boolean isActive;

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Vehicle{" +
                "\nplateNumber='" + plateNumber + '\'' +
                "\ntype='" + type + '\'' +
                "\nactive=" + active +
                "\nisActive=" + isActive +'}';
    }
}

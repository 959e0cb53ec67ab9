/*
 * Gson model of a driver. AddDriverCall and UpdateDriverCall send it, and FindDriverCall and
 * ListDriversCall receive it. Every field is a public, nullable object, and each JSON key matches
 * its field name. toString prints the fields one per line, leaving out vehicleRequest and
 * isActive.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("id")
    public String id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("email")
    public String email;
    @SerializedName("password")
    public String password;
    @SerializedName("phoneNumber")
    public String phoneNumber;
    @SerializedName("ssn")
    public String ssn;
    @SerializedName("address")
    public String address;
    @SerializedName("drivingLicence")
    public String drivingLicence;
    @SerializedName("vehicle")
    public Vehicle vehicle;
    /**
     * A second Vehicle, kept separately from vehicle; setVehicle sets only vehicle.
     */
    @SerializedName("vehicleRequest")
    public Vehicle vehicleRequest;
    @SerializedName("driverId")
    public String driverId;
    @SerializedName("creationDate")
    public String creationDate;
    @SerializedName("modifiedDate")
    public String modifiedDate;
    /**
     * active and isActive are separate JSON keys. Gson fills only the one the JSON carries, and
     * the other stays null.
     */
    @SerializedName("active")
    public Boolean active;
    @SerializedName("isActive")
    public Boolean isActive;
    @SerializedName("countryCode")
    public String countryCode;

    /**
     * Replaces the vehicle reference as given, including null; vehicleRequest is left alone.
     */
    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as null. The nested vehicle is rendered by
        // Vehicle.toString, so its lines appear inside this output.
        return "Driver{" +
                "\nid='" + id + '\'' +
                "\nuid='" + uid + '\'' +
                "\nfirstName='" + firstName + '\'' +
                "\nlastName='" + lastName + '\'' +
                "\nemail='" + email + '\'' +
                "\npassword='" + password + '\'' +
                "\nphoneNumber='" + phoneNumber + '\'' +
                "\nssn='" + ssn + '\'' +
                "\naddress='" + address + '\'' +
                "\ndrivingLicence='" + drivingLicence + '\'' +
                "\nvehicle=" + vehicle+
                "\ndriverId='" + driverId + '\'' +
                "\ncreationDate='" + creationDate + '\'' +
                "\nmodifiedDate='" + modifiedDate + '\'' +
                "\nactive=" + active +
                "\ncountryCode='" + countryCode + '\'' + '}';
      }
}

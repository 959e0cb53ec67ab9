package app.model;

import f.c.d.b0.b;

/**
 * Both active and isActive are Boolean, so each can be null on its own. vehicle and vehicleRequest
 * share the Vehicle type.
 */
public class Driver {
    @b("id")
    public String id;
    @b("uid")
    public String uid;
    @b("firstName")
    public String firstName;
    @b("lastName")
    public String lastName;
    @b("email")
    public String email;
    @b("password")
    public String password;
    @b("phoneNumber")
    public String phoneNumber;
    @b("ssn")
    public String ssn;
    @b("address")
    public String address;
    @b("drivingLicence")
    public String drivingLicence;
    @b("vehicle")
    public Vehicle vehicle;
    @b("vehicleRequest")
    public Vehicle vehicleRequest;
    @b("driverId")
    public String driverId;
    @b("creationDate")
    public String creationDate;
    @b("modifiedDate")
    public String modifiedDate;
    @b("active")
    public Boolean active;
    @b("isActive")
    public Boolean isActive;
    @b("countryCode")
    public String countryCode;

    /**
     * Multi-line dump with one field per line. vehicleRequest and isActive are not printed, and
     * vehicle prints through Vehicle.toString, or as null.
     */
    @Override
    public String toString() {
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
                "\nactive=" + active +'\''+
                "\ncountryCode'" + countryCode +'}';
      }
}

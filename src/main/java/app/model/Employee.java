/*
 * Gson model of an employee, returned by FindEmployeeCall. Each JSON key matches its field name,
 * including the mixed-case companyID. isActive is a Boolean object, so it stays null when the
 * reply leaves it out. The class has no methods, so callers read and write the public fields
 * directly.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Employee {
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
    @SerializedName("companyID")
    public String companyID;
    @SerializedName("employeeId")
    public String employeeId;
    @SerializedName("modifiedDate")
    public String modifiedDate;
    @SerializedName("isActive")
    public Boolean isActive;
    @SerializedName("role")
    public String role;
}

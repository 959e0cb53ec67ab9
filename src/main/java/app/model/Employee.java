package app.model;

import f.c.d.b0.b;

/**
 * Fields are public and may be null. isActive is a Boolean, so a missing value stays null instead
 * of false.
 */
public class Employee {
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
    @b("companyID")
    public String companyID;
    @b("employeeId")
    public String employeeId;
    @b("modifiedDate")
    public String modifiedDate;
    @b("isActive")
    public Boolean isActive;
    @b("role")
    public String role;
}

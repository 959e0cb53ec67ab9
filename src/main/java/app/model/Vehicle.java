package app.model;

import f.c.d.b0.b;

public class Vehicle {
    @b("plateNumber")
    public String plateNumber;
    @b("type")
    public String type;
    @b("active")
    public Boolean active;
    @b("isActive")
    public Boolean isActive;

    /**
     * Prints active and isActive separately, since either one can be null independently.
     */
    @Override
    public String toString() {
        return "Vehicle{" +
                "\nplateNumber='" + plateNumber + '\'' +
                "\ntype='" + type + '\'' +
                "\nactive=" + active +
                "\nisActive=" + isActive +'}';
    }
}

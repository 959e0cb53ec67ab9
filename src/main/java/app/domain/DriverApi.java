package app.domain;

import j.d_2;
import j.o0.a;
import j.o0.b;
import j.o0.e_2;
import j.o0.h_2;
import j.o0.l;
import j.o0.m;
import j.o0.p;
import j.o0.q;

import app.model.Driver;
import app.model.DeliveryAssignment;
import app.model.DeliveryDate;
import app.model.Employee;
import app.model.Event;

import java.util.List;

/**
 * Paths have no leading slash. ApiClient requires its base URL to end in a slash.
 */
public interface DriverApi
{
    @e_2("profile/driver")
    d_2<List<Driver>> getDrivers();

    @m("profile/driver")
    d_2<Object> createDriver(@a Driver driver);

    @l("profile/driver")
    d_2<Object> updateDriver(@a Driver driver);

    @e_2("profile/driver/email")
    d_2<Driver> getDriverByEmail(@h_2("email") String email);

    @e_2("profile/driver/shift")
    d_2<List<Event>> getShifts();

    @m("profile/driver/shift")
    d_2<Object> createShift(@a Event shift);

    @l("profile/driver/shift")
    d_2<Object> updateShift(@a Event shift);

    @b("profile/driver/shift/{id}")
    d_2<Object> deleteShift(@p("id") String id);

    @e_2("profile/employee/email")
    d_2<Employee> getEmployeeByEmail(@h_2("email") String email);

    @e_2("order-search/query")
    d_2<List<DeliveryDate>> searchOrders(@q("status") String status, @q("suborder") boolean subOrder, @q("deliveryOrders") boolean deliveryOrders, @q("startDate") String startDate);

    /**
     * The response type is Void, so a successful submit always leaves ApiResult.body null.
     */
    @m("supply-chain/packing")
    d_2<Void> submitPacking(@a DeliveryAssignment assignment);
}

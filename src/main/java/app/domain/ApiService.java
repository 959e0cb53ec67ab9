/*
 * Retrofit interface for the backend: drivers, shifts, employees, order search and packing
 * submission. Each method returns an unexecuted Call. Request classes such as DeleteShiftCall
 * create one, and the caller runs it.
 */
package app.domain;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.model.Driver;
import app.model.DeliveryAssignment;
import app.model.DeliveryDate;
import app.model.Employee;
import app.model.Event;

import java.util.List;

/**
 * Paths have no leading slash. ApiClient requires its base URL to end in a slash.
 */
public interface ApiService
{
    @GET("profile/driver")
    Call<List<Driver>> getDrivers();

    @POST("profile/driver")
    Call<Object> createDriver(@Body Driver driver);

    @PUT("profile/driver")
    Call<Object> updateDriver(@Body Driver driver);

    /**
     * The e-mail is sent in an "email" request header, not in the path or query.
     */
    @GET("profile/driver/email")
    Call<Driver> getDriverByEmail(@Header("email") String email);

    @GET("profile/driver/shift")
    Call<List<Event>> getShifts();

    @POST("profile/driver/shift")
    Call<Object> createShift(@Body Event shift);

    @PUT("profile/driver/shift")
    Call<Object> updateShift(@Body Event shift);

    /**
     * Retrofit URL-encodes the id into the path segment.
     */
    @DELETE("profile/driver/shift/{id}")
    Call<Object> deleteShift(@Path("id") String id);

    @GET("profile/employee/email")
    Call<Employee> getEmployeeByEmail(@Header("email") String email);

    /**
     * Retrofit leaves out a query parameter whose value is null, so status or startDate may be
     * missing. The two primitive booleans are always sent.
     */
    @GET("order-search/query")
    Call<List<DeliveryDate>> searchOrders(@Query("status") String status, @Query("suborder") boolean subOrder, @Query("deliveryOrders") boolean deliveryOrders, @Query("startDate") String startDate);

    /**
     * The response type is Void, so a successful submit always leaves ApiResult.body null.
     */
    @POST("supply-chain/packing")
    Call<Void> submitPacking(@Body DeliveryAssignment assignment);
}

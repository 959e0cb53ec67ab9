/*
 * Request for one Employee, built by EmployeeApi.findEmployee and started by the caller.
 * createCall hands the stored email to getEmployeeByEmail on the EmployeeApi's service.
 */
package app.api;

import app.domain.ApiRequest;
import app.model.Employee;

import retrofit2.Call;

public class FindEmployeeCall extends ApiRequest<Employee> {

    public final EmployeeApi employeeApi;
    public final String email;

    public FindEmployeeCall(EmployeeApi employeeApi, String email) {
        this.employeeApi = employeeApi;
        this.email = email;
    }

    /**
     * The employee is looked up by e-mail.
     */
    @Override
    public Call<Employee> createCall() {
        return employeeApi.service.getEmployeeByEmail(email);
    }
}

package app.api;

import app.domain.ApiRequest;
import app.model.Employee;

import retrofit2.Call;

public class FindEmployeeCall extends ApiRequest<Employee> {

    public final EmployeeApi employeeApi;
    public final String employeeId;

    public FindEmployeeCall(EmployeeApi employeeApi, String employeeId) {
        this.employeeApi = employeeApi;
        this.employeeId = employeeId;
    }

    /**
     * The value stored as employeeId is the lookup key handed to getEmployeeByEmail.
     */
    @Override
    public Call<Employee> createCall() {
        return employeeApi.service.getEmployeeByEmail(employeeId);
    }
}

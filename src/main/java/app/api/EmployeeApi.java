package app.api;

import app.domain.ApiClient;
import app.domain.ApiRequest;
import app.domain.ApiService;
import app.model.Employee;

public class EmployeeApi {

    /**
     * Created and stored by getInstance the first time it is asked for.
     */
    public static EmployeeApi instance;

    public ApiService service = ApiClient.create(ApiService.class);

    public static EmployeeApi getInstance() {
        if (instance == null) instance = new EmployeeApi();
        return instance;
    }

    // The request is built but not started: the caller loads it.
    public ApiRequest<Employee> findEmployee(String email) {
        return new FindEmployeeCall(this, email);
    }

}

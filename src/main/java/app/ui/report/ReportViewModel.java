package app.ui.report;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.ViewModel;

import app.domain.ApiRequest;
import app.domain.ApiResult;
import app.model.Employee;
import app.api.EmployeeApi;

public class ReportViewModel extends ViewModel {

    public LiveData<ApiResult<Employee>> result;

    public EmployeeApi repository;

    public void load(String email) {
        // The employee is looked up only once per view model
        if (result != null) {
            return;
        }

        repository = EmployeeApi.getInstance();

        ApiRequest<Employee> request = repository.findEmployee(email);
        // Once this is non-null, later calls return early even with another email. A null from
        // load() lets the next call retry.
        result = request.load();
    }
}

/*
 * Looks up one employee by email through the shared EmployeeApi instance and exposes the request's
 * LiveData as result.
 */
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

    /**
     * result stays null until this runs. Each call replaces result with a new LiveData, so
     * observers of the previous one do not receive the new lookup.
     */
    public void load(String email) {
        repository = EmployeeApi.getInstance();

        ApiRequest<Employee> request = repository.findEmployee(email);
        result = request.load();
    }
}

/*
 * Holds one ApiService from ApiClient; DriversListViewModel creates the static instance when it is
 * missing.
 */
package app.api;

import app.domain.ApiClient;
import app.domain.ApiService;

public class DriverListApi {

    public static DriverListApi instance;

    public ApiService service = ApiClient.create(ApiService.class);

}

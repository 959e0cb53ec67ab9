/*
 * Holds one ApiService from ApiClient; DriverViewModel fills the static instance on first use.
 */
package app.api;

import app.domain.ApiClient;
import app.domain.ApiService;

public class DriverApi {
    public static DriverApi instance;

    public ApiService service = ApiClient.create(ApiService.class);

}

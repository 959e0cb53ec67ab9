/*
 * Holds one ApiService from ApiClient, plus a static slot for a shared instance.
 */
package app.api;

import app.domain.ApiClient;
import app.domain.ApiService;

public class DeliveryOrderApi {

    public static DeliveryOrderApi instance;

    public ApiService service = ApiClient.create(ApiService.class);

}

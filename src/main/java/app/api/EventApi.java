package app.api;

import app.domain.ApiClient;
import app.domain.ApiService;

public class EventApi {

    /**
     * Created and stored by getInstance the first time it is asked for.
     */
    public static EventApi instance;

    public ApiService service = ApiClient.create(ApiService.class);

    public static EventApi getInstance() {
        if (instance == null) instance = new EventApi();
        return instance;
    }

}

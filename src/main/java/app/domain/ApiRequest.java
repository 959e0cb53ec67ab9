package app.domain;

import e.o.o;

import j.d_2;

public abstract class ApiRequest<T>
{
    /**
     * Every load of this request publishes to this one liveData.
     */
    public o<ApiResult<T>> liveData = new o<>();

    public void load()
    {
        ApiResult<T> result = new ApiResult<>();
        d_2<T> call = createCall();

        // Each load gets a new callback and result, so separate loads never share fields.
        ApiCallback<T> callback = new ApiCallback<T>() {};
        callback.request = this;
        callback.result = result;
        // request and result are assigned first because the callback dereferences both.
        call.C(callback);
    }

    public abstract d_2<T> createCall();
}

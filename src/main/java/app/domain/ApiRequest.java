/*
 * Subclasses supply a Retrofit Call through createCall. load enqueues that call with a callback
 * wired to this request and returns the liveData that will receive its ApiResult.
 */
package app.domain;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;

public abstract class ApiRequest<T>
{
    public MutableLiveData<ApiResult<T>> liveData = new MutableLiveData<>();

    public LiveData<ApiResult<T>> load()
    {
        ApiResult<T> result = new ApiResult<>();
        // A new Call is made on each load, since a Retrofit Call can be enqueued only once.
        Call<T> call = createCall();

        ApiCallback<T> callback = new ApiCallback<T>() {};
        callback.request = this;
        callback.result = result;
        call.enqueue(callback);
        return liveData;
    }

    // Starts the request; its results arrive in liveData.
    public void execute()
    {
        load();
    }

    public abstract Call<T> createCall();
}

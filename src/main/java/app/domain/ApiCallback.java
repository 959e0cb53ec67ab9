/*
 * Turns each Retrofit outcome into an ApiResult and posts it to the LiveData of the ApiRequest
 * that enqueued the call. A successful response sets body and SUCCESS. Any other HTTP response has
 * its error body parsed into ErrorResponse and is marked ERROR. A thrown Exception is stored in
 * error and marked FAILURE.
 */
package app.domain;

import android.util.Log;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import java.io.IOException;
import java.lang.annotation.Annotation;

public abstract class ApiCallback<T> implements Callback<T>
{
    // Set by ApiRequest before the call is enqueued
    protected ApiRequest<T> request;
    protected ApiResult<T> result;

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if(t instanceof Exception){
            Exception ex = (Exception) t;
            result.status = ResultStatus.FAILURE;
            result.error = ex;
            request.liveData.postValue(result);
        }else{
            // A Throwable that is not an Exception is only logged, so observers of liveData get no
            // value for that call.
            Log.e("ApiCallback", "onFailure: " + t.getLocalizedMessage());
        }
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        if(response.isSuccessful()){
            result.body = response.body();
            result.status = ResultStatus.SUCCESS;
            request.liveData.postValue(result);
        }else{
            ResponseBody responseBody = response.errorBody();

            // The error body is parsed with the Gson converter from ApiClient's shared Retrofit
            // instance. If reading fails, errorResponse stays null while status is still ERROR.
            Converter<ResponseBody, ErrorResponse> converter =
                    ApiClient.retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
            ErrorResponse errorResponse;

            try {
                errorResponse = converter.convert(responseBody);
            } catch (IOException e) {
                errorResponse = null;
                e.printStackTrace();
            }
            result.errorResponse = errorResponse;
            result.status = ResultStatus.ERROR;

            request.liveData.postValue(result);
        }
    }
}

package app.domain;

import android.util.Log;

import h.h0;

import j.d_2;
import j.f_2;
import j.g0;
import j.l;

import java.io.IOException;
import java.lang.annotation.Annotation;

/**
 * Each instance fills the ApiResult given by ApiRequest and publishes it through request.liveData.
 */
public abstract class ApiCallback<T> implements f_2<T>
{
    // Set by ApiRequest before the call is enqueued
    protected ApiRequest<T> request;
    protected ApiResult<T> result;

    @Override
    public void a(d_2<T> call, Throwable t) {
        // Only Exceptions are published as Failure. Any other Throwable is just logged, and
        // observers receive nothing.
        if(t instanceof Exception){
            Exception ex = (Exception) t;
            result.status = ResultStatus.Failure;
            result.error = ex;
            request.liveData.h(result);
        }else{
            Log.e("ApiCallback", "onFailure: " + t.getLocalizedMessage());
        }
    }

    @Override
    public void b(d_2<T> call, g0<T> response) {

        if(response.a()){
            T body = response.b;
            result.body = body;
            result.status = ResultStatus.SUCCESS;
            request.liveData.h(result);
        }else{
            // The error body is converted with the shared retrofit instance. If conversion fails,
            // errorResponse is null but status ERROR is still published.
            h0 responseBody = response.c;

            l<h0, ErrorResponse> converter =
                    ApiClient.retrofit.d(ErrorResponse.class, new Annotation[0]);
            ErrorResponse errorResponse;

            try {
                errorResponse = converter.a(responseBody);
            } catch (IOException e) {
                errorResponse = null;
                e.printStackTrace();
            }
            result.errorResponse = errorResponse;
            result.status = ResultStatus.ERROR;

            request.liveData.h(result);
        }
    }
}

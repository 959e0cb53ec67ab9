/*
 * Holds one call's outcome as ApiCallback fills it: body on SUCCESS, errorResponse (possibly null)
 * on ERROR, and error on FAILURE.
 */
package app.domain;

public class ApiResult<T>
{
    public T body;
    public ErrorResponse errorResponse;
    public Exception error;
    public ResultStatus status;

    public ResultStatus getStatus() {
        return status;
    }

    public T getBody() {
        return body;
    }

    public Exception getError() {
        return error;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }
}

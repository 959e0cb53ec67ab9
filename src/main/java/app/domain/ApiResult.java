package app.domain;

/**
 * SUCCESS fills body, ERROR fills errorResponse, and Failure fills error.
 */
public class ApiResult<T>
{
    public T body;
    public ErrorResponse errorResponse;
    public Exception error;
    public ResultStatus status;
}

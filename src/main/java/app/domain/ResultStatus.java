package app.domain;

/**
 * Failure comes from an exception in ApiCallback.a, and ERROR from a response where a() was false.
 */
public enum ResultStatus
{
    SUCCESS,
    ERROR,
    Failure,
}

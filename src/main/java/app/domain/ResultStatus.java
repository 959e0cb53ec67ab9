package app.domain;

/**
 * FAILURE comes from an exception in ApiCallback.onFailure, and ERROR from a response that was not successful.
 */
public enum ResultStatus
{
    SUCCESS,
    ERROR,
    FAILURE,
}

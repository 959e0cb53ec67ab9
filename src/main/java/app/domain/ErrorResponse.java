package app.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Built from the body of an unsuccessful response in ApiCallback. The list starts null.
 */
public class ErrorResponse
{
    @SerializedName("errors")
    public List<String> errors = null;

    /** The messages, as the ERROR branches log them. */
    @Override
    public String toString() {
        return String.valueOf(errors);
    }
}

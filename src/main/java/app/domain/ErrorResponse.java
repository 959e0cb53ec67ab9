package app.domain;

import java.util.List;

/**
 * Built from the body of an unsuccessful response in ApiCallback. The list starts null.
 */
public class ErrorResponse
{
    @f.c.d.b0.b("errors")
    public List<String> errors = null;
}

package app.model;

import f.c.d.b0.b;

/**
 * Start, end and both dates are plain strings and are never parsed here.
 */
public class Event {
    @b("id")
    public String id;
    @b("title")
    public String title;
    @b("user")
    public String user;
    @b("start")
    public String start;
    @b("end")
    public String end;
    @b("creationDate")
    public String creationDate;
    @b("modifiedDate")
    public String modifiedDate;
}

/*
 * Gson model of a calendar entry that is used as a shift. AddShiftCall and SaveShiftCall send it,
 * and ListEventsCall receives a list of them. start and end are plain strings, so nothing here
 * checks their format. Only title, user, start and end have setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Event {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("user")
    public String user;
    @SerializedName("start")
    public String start;
    @SerializedName("end")
    public String end;
    @SerializedName("creationDate")
    public String creationDate;
    @SerializedName("modifiedDate")
    public String modifiedDate;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}

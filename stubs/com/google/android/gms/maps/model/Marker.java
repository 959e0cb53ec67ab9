// Stand-in for Google Maps' Marker: a title and a position that can move.
package com.google.android.gms.maps.model;

public final class Marker {
    private final String title;
    private LatLng position;

    public Marker(MarkerOptions options) {
        this.title = options.getTitle();
        this.position = options.getPosition();
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}

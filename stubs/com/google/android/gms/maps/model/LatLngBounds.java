// Stand-in for Google Maps' LatLngBounds: the smallest box holding the included points.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static final class Builder {
        private final List<LatLng> points = new ArrayList<>();

        public Builder include(LatLng point) {
            points.add(point);
            return this;
        }

        /**
         * Latitudes span min to max. Longitudes wrap round, so the span leaves out the widest gap
         * between neighbouring longitudes, the one across the antimeridian included (preferred on a tie).
         */
        public LatLngBounds build() {
            if (points.isEmpty()) throw new IllegalStateException("no included points");
            double south = Double.POSITIVE_INFINITY;
            double north = Double.NEGATIVE_INFINITY;
            List<Double> longitudes = new ArrayList<>();
            for (LatLng p : points) {
                south = Math.min(south, p.latitude);
                north = Math.max(north, p.latitude);
                longitudes.add(p.longitude);
            }
            Collections.sort(longitudes);
            double west = longitudes.get(0);
            double east = longitudes.get(longitudes.size() - 1);
            double gap = west + 360 - east;
            for (int i = 1; i < longitudes.size(); i++) {
                if (longitudes.get(i) - longitudes.get(i - 1) > gap) {
                    gap = longitudes.get(i) - longitudes.get(i - 1);
                    west = longitudes.get(i);
                    east = longitudes.get(i - 1);
                }
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}

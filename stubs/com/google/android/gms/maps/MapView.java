// Stand-in for Google Maps' MapView: an empty FrameLayout (nothing is drawn) that hands out its GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private GoogleMap map;
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates the map and calls back everyone who asked for it before. */
    public void onCreate(Bundle savedInstanceState) {
        map = new GoogleMap();
        for (OnMapReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
    }

    public void onResume() {
        // Nothing is drawn, so there is nothing to resume.
    }

    /** Drops the map; nothing is drawn, so there is nothing else to release. */
    public void onDestroy() {
        map = null;
    }

    /** Calls back on the main thread once the map exists (after onCreate). */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) waiting.add(callback);
        else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        GoogleMap created = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(created));
    }
}

// Stand-in for Google Maps' MapsInitializer: there is no Play services code to load here.
package com.google.android.gms.maps;

import android.content.Context;

import java.util.Objects;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** Returns 0, the success code. */
    public static int initialize(Context context) {
        Objects.requireNonNull(context, "context");
        return 0;
    }
}

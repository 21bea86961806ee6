package com.android.cts.gms.maps;

import com.android.cts.gms.R;

/** The maps engine's drawables under the short names its code uses (values from R.drawable). */
public final class ab {
    private ab() {
    }

    /** The default marker image. */
    public static final int G = R.drawable.maps_default_marker;
}

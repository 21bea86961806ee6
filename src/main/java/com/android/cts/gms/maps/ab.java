package com.android.cts.gms.maps;

import com.android.cts.gms.R;

/** The maps engine's drawables under the short names its code uses (values from R.drawable). */
public final class ab {
    /**
     * Each value is a drawable resource id; load it through the context's Resources.
     */
    private ab() {
    }

    /** The my-location button's face. */
    public static final int c = R.drawable.maps_my_location_button;

    /** The default marker image. */
    public static final int G = R.drawable.maps_default_marker;

    /** The background of the indoor level list. */
    public static final int K = R.drawable.maps_level_list_background;
}

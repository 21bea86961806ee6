package com.android.cts.gms.maps;

import com.android.cts.gms.R;

/** The maps engine's integer resources under the names its code uses (values from R.integer). */
public final class Integers {
    private Integers() {
    }

    /** The my-location accuracy circle's fill and outline opacity, in percent. */
    public static final int fillOpacity = R.integer.maps_location_fill_opacity;
    /**
     * A resource id too; read the percentage with Resources.getInteger.
     */
    public static final int strokeOpacity = R.integer.maps_location_stroke_opacity;
}

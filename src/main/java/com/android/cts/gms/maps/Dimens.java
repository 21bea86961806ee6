package com.android.cts.gms.maps;

import com.android.cts.gms.R;

/** The maps engine's dimensions under the names its code uses (values from R.dimen). */
public final class Dimens {
    /**
     * The fields are resource ids, not sizes; resolve them through the context's Resources.
     */
    private Dimens() {
    }

    /** The my-location marker's size. */
    public static final int markerSize = R.dimen.maps_location_marker_size;
}

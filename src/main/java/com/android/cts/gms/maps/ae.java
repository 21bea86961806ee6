package com.android.cts.gms.maps;

import com.android.cts.gms.R;

/** The maps engine's strings under the short names its code uses (values from R.string). */
public final class ae {
    /**
     * A string resource id; resolve it with getString.
     */
    private ae() {
    }

    /** Content description of the my-location button. */
    public static final int e = R.string.maps_my_location_button_description;
}

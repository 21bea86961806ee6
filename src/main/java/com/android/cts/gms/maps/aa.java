package com.android.cts.gms.maps;

import com.android.cts.gms.R;

/** The maps engine's dimensions under the short names its code uses (values from R.dimen). */
public final class aa {
    /**
     * The short names stay as the code calls them. Each value is an R.dimen id, so resolve it
     * through Resources; f is also used for the level list.
     */
    private aa() {
    }

    /** Margin of the map controls from the map's edges. */
    public static final int d = R.dimen.maps_controls_margin;
    /** Height of the my-location button. */
    public static final int e = R.dimen.maps_my_location_button_height;
    /** Width of the my-location button (and of the level list). */
    public static final int f = R.dimen.maps_my_location_button_width;
    /** Right margin of the zoom controls and the map toolbar. */
    public static final int h = R.dimen.maps_zoom_controls_margin_right;
    /** Bottom margin of the zoom controls and the map toolbar. */
    public static final int i = R.dimen.maps_zoom_controls_margin_bottom;
}

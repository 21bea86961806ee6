package com.google.maps.api.android.lib6.bitmaps;

import android.view.View;

/**
 * The map's my-location button (MapControlsLayout builds its view, tagged
 * "GoogleMapMyLocationButton"). It holds its view.
 */
final class MyLocationButton {
    final View view;

    MyLocationButton(View view) {
        this.view = view;
    }
}

package com.google.maps.api.android.lib6.bitmaps;

import android.view.View;

/**
 * The map toolbar: the bar of actions shown beside the zoom controls (MapControlsLayout places
 * its view left of them) that a tap on the map dismisses (camera.MapView). Its view and dismiss,
 * which hides the bar.
 */
public final class MapControls {
    public final View view;

    public MapControls(View view) {
        this.view = view;
    }

    public void dismiss() {
        view.setVisibility(View.GONE);
    }
}

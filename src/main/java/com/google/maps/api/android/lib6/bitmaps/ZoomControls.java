package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.content.res.Resources;

/**
 * The map's zoom in and out buttons (MapControlsLayout places them bottom right, id 1). Made for a
 * context, holding the platform's zoom buttons as its view.
 */
final class ZoomControls {
    final android.widget.ZoomControls view;

    private ZoomControls(android.widget.ZoomControls view) {
        this.view = view;
    }

    static ZoomControls create(Context context, Resources resources) {
        return new ZoomControls(new android.widget.ZoomControls(context));
    }
}

package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.view.View;

/**
 * The map's compass (MapControlsLayout places it top left, id 5, hidden until the map turns).
 * Written from its callers: a view for the context; drawing the needle is the renderer's, which is
 * not rebuilt.
 */
final class CompassView extends View {
    /**
     * A plain view with no drawing of its own, made only within this package.
     */
    CompassView(Context context) {
        super(context);
    }
}

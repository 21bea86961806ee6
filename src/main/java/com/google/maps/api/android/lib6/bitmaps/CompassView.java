package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.view.View;

/**
 * The map's compass (MapControlsLayout places it top left, id 5, hidden until the map turns).
 * A view for the context; drawing the needle is the renderer's, which is
 * absent.
 */
final class CompassView extends View {
    CompassView(Context context) {
        super(context);
    }
}

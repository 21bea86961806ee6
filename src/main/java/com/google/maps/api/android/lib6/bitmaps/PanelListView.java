package com.google.maps.api.android.lib6.bitmaps;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ListView;

/**
 * The list of an indoor building's levels on the map's controls (MapControlsLayout sets it up
 * single-choice, hidden until a building is in focus).
 */
final class PanelListView extends ListView {
    private final Resources resources;

    PanelListView(Context context, Resources resources) {
        super(context);
        this.resources = resources;
    }

    /** The map's resources, which may be the maps engine's own rather than the app's. */
    @Override
    public Resources getResources() {
        return resources;
    }
}

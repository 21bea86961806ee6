package com.google.maps.api.android.lib6.bitmaps;

import android.widget.ListView;
import android.widget.RelativeLayout;

/**
 * The level picker of the map's controls: the level list and the layout that holds it
 * (MapControlsLayout).
 */
final class ListPanel {
    final ListView listView;
    final RelativeLayout container;

    ListPanel(ListView listView, RelativeLayout container) {
        this.listView = listView;
        this.container = container;
    }
}

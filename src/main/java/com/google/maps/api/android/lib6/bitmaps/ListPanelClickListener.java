package com.google.maps.api.android.lib6.bitmaps;

import android.view.View;
import android.widget.AdapterView;

/**
 * Clicks on the level picker's rows (MapControlsLayout): the clicked level becomes the one chosen
 * in the panel's single-choice list.
 */
final class ListPanelClickListener implements AdapterView.OnItemClickListener {
    private final ListPanel panel;

    ListPanelClickListener(ListPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the check state changes here; in the single-choice list this also unchecks the row
        // chosen before.
        panel.listView.setItemChecked(position, true);
    }
}

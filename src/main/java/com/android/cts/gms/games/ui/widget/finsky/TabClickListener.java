/*
 * Handles a click on one tab by moving the container's pager to that tab's fixed position with a
 * smooth scroll.
 */
package com.android.cts.gms.games.ui.widget.finsky;

import android.view.View;

final class TabClickListener implements View.OnClickListener {
    final PlayTabContainer container;
    final int position;

    TabClickListener(PlayTabContainer container, int i) {
        this.container = container;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        container.viewPager.setCurrentItem(this.position, true);
    }
}

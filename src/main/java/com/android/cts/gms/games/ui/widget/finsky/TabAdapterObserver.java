/*
 * Rebuilds the container's tabs each time the observed adapter reports changed data, after the
 * base observer handles the change.
 */
package com.android.cts.gms.games.ui.widget.finsky;

import android.database.DataSetObserver;

public final class TabAdapterObserver extends DataSetObserver {
    final PlayTabContainer container;

    TabAdapterObserver(PlayTabContainer container) {
        super();
        this.container = container;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        container.populateTabs();
    }
}

package com.google.android.play.search;

import android.view.View;

/**
 * The plate's search icon: a click starts editing (state 2) with an empty query.
 */
final class ClearButtonClickListener implements View.OnClickListener {
    final PlaySearchPlateTextContainer container;

    ClearButtonClickListener(PlaySearchPlateTextContainer container) {
        this.container = container;
    }

    @Override
    public final void onClick(View view) {
        // Ignored until the container has a state. The query is emptied before the state moves to
        // 2.
        if (container.state != null) {
            container.state.setQuery("");
            container.state.setState(2);
        }
    }
}

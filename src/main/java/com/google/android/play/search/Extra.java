package com.google.android.play.search;

import android.support.v7.widget.by;

/**
 * Shows or hides the suggestions panel when its suggestions change.
 */
final class Extra extends by {
    final PlaySearchSuggestionsList list;

    Extra(PlaySearchSuggestionsList list) {
        this.list = list;
    }

    /**
     * Only updates the list's visibility; the suggestions themselves are left as they are.
     */
    @Override
    public final void a() {
        list.updateVisibility();
    }
}

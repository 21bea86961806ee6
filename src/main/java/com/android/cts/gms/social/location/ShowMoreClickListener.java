package com.android.cts.gms.social.location;

import android.view.View;

/**
 * The "show more" row: lists every person the location is shared with.
 */
final class ShowMoreClickListener implements View.OnClickListener {
    private final SharingAdapter adapter;

    ShowMoreClickListener(SharingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is not used. Every click expands the same adapter.
        adapter.expand();
    }
}

/*
 * Bridges the Refreshable callback to the settings activity, turning each refresh request into a
 * refreshViews call.
 */
package com.android.cts.gms.social.location;

final class SettingsRefreshListener implements Refreshable {
    final LocationSharingSettingsActivity activity;

    SettingsRefreshListener(LocationSharingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void refresh() {
        this.activity.refreshViews();
    }
}

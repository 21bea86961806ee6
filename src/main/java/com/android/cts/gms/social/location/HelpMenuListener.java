/*
 * Menu click handler that builds a help dialog, sets the settings activity as its listener, and
 * passes it to a() with that activity's getSupportFragmentManager() and the "help_dialog" tag.
 */
package com.android.cts.gms.social.location;

import android.view.MenuItem;

final class HelpMenuListener implements MenuItem.OnMenuItemClickListener {
    final LocationSharingSettingsActivity activity;

    HelpMenuListener(LocationSharingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        FriendLocationsSharingHelpDialog dialog = new FriendLocationsSharingHelpDialog();
        dialog.listener = this.activity;
        dialog.a(this.activity.getSupportFragmentManager(), "help_dialog");
        // Returning true marks the menu click as consumed.
        return true;
    }
}

package com.android.cts.gms.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the screen again when an SD card is mounted, since it offers the update from the card.
 */
final class MediaMountedReceiver extends BroadcastReceiver {
    private final SystemUpdateActivity activity;

    MediaMountedReceiver(SystemUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read. Any broadcast received refreshes the screen.
        activity.updateStatus(false);
    }
}

package com.android.cts.gms.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the screen again when the SD card goes away, which takes its button away.
 */
final class MediaRemovedReceiver extends BroadcastReceiver {
    private final SystemUpdateActivity activity;

    MediaRemovedReceiver(SystemUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not read. Any broadcast received refreshes the screen.
        activity.updateStatus(false);
    }
}

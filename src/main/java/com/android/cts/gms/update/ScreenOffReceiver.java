package com.android.cts.gms.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * When the screen goes off during the install countdown, the approved install starts at once.
 */
final class ScreenOffReceiver extends BroadcastReceiver {
    private final SystemUpdateActivity activity;

    ScreenOffReceiver(SystemUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A countdownEnd of 0 or below means no countdown is running, so the screen-off is
        // ignored.
        if (activity.countdownEnd > 0) {
            activity.approveInstall();
        }
    }
}

package com.android.cts.gms.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the update's new status when the service or a checkin reports a change.
 */
final class StatusReceiver extends BroadcastReceiver {
    private final SystemUpdateActivity activity;

    StatusReceiver(SystemUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Nothing in the intent is used; the status is read again from the service.
        activity.updateStatus(false);
    }
}

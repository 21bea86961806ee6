/*
 * Builds an intent holding an account id and a new end time for LocalBroadcastManager, and cancels
 * the notification shown under the tag InstantShare.
 */
package com.google.android.libraries.social.autobackup.instantshare;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.android.cts.gms.ViewIds;

public class InstantShareUtils {
    /**
     * cancel matches both this id and the tag, so whoever posts the notification must use the same
     * pair.
     */
    private static final int notificationId = ViewIds.instant_share_notification;

    public static void broadcastEndTimeChanged(Context context, int accountId, String shareId, long newEndTime) {
        Intent intent = new Intent("action_instant_share_end_time_changed");
        intent.putExtra("account_id", accountId);
        intent.putExtra("event_id", (String) null);
        intent.putExtra("end_time", newEndTime);
        LocalBroadcastManager.getInstance(context).b(intent);
    }

    public static void cancelNotification(Context context) {
        ((NotificationManager) context.getSystemService("notification")).cancel("InstantShare", notificationId);
    }
}

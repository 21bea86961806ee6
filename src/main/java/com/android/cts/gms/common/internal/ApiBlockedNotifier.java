package com.android.cts.gms.common.internal;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.android.cts.gms.R;

/**
 * Tells the user that an app's request for a service was refused because the service is blocked.
 */
public final class ApiBlockedNotifier {
    private static final String CHANNEL = "api_blocked";

    private final String packageName;
    private final int serviceId;

    public ApiBlockedNotifier(int clientVersion, String packageName, int serviceId) {
        this.packageName = packageName;
        this.serviceId = serviceId;
    }

    /** Posts the notification under the given id, one per blocked package. */
    public final void showNotification(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the notification service nothing is posted.
        if (manager == null) {
            return;
        }
        // Creating a channel that already exists is allowed, so this runs on every call.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                context.getString(R.string.common_api_blocked_title), NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle(context.getString(R.string.common_api_blocked_title))
                .setContentText(context.getString(R.string.common_api_blocked_text, packageName, serviceId))
                .setAutoCancel(true)
                .build();
        // The tag is the package and the id comes from the caller, so a later notice for the same
        // pair replaces the earlier one.
        manager.notify(packageName, id, notification);
    }
}

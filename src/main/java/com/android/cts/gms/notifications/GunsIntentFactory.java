package com.android.cts.gms.notifications;

import android.content.Context;
import android.content.Intent;

/**
 * Makes the intent of a notification's default content action: GunsBrowserActivity shows the
 * payload's page, signed in as the notification's account.
 */
final class GunsIntentFactory {
    private GunsIntentFactory() {
    }

    static Intent newContentIntent(Context context, Intent notificationIntent, String accountName) {
        Intent intent = new Intent().setClassName(context, "com.android.cts.gms.notifications.GunsBrowserActivity");
        intent.setAction("com.android.cts.gms.notifications.intents.SHOW_NOTIFICATION_PAGE");
        // Every extra is copied, the payload included, so GunsBrowserActivity can parse the same
        // payload.
        intent.putExtras(notificationIntent.getExtras());
        intent.putExtra("com.android.cts.gms.notifications.intents.accountName", accountName);
        // NEW_TASK lets this intent be started from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}

package com.android.cts.gms.notifications;

import android.content.Context;

import java.util.Random;

/**
 * What building a notification shares: the application context and the random source of the
 * pending intents' request codes.
 */
final class NotificationContext {
    private static NotificationContext instance;

    final Context context;
    /**
     * One shared source keeps the request codes of different notifications apart in most cases, so
     * their pending intents seldom replace each other.
     */
    final Random random = new Random();

    private NotificationContext(Context context) {
        this.context = context;
    }

    /**
     * Keeps the application context, so the singleton never holds an activity. Later calls ignore
     * their context argument.
     */
    static synchronized NotificationContext get(Context context) {
        if (instance == null) {
            instance = new NotificationContext(context.getApplicationContext());
        }
        return instance;
    }
}

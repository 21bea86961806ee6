package com.android.cts.gms.auth.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Wraps an activity intent in the PendingIntent that a caller launches as a resolution; the
 * request code keeps intents that differ only in extras apart.
 */
public final class PendingIntentFactory {
    public static PendingIntent create(Context context, int requestCode, Intent intent) {
        // UPDATE_CURRENT puts new extras into an equal earlier intent; IMMUTABLE keeps the
        // launcher from filling in this intent.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}

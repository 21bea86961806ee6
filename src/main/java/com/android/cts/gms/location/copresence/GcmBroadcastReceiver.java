package com.android.cts.gms.location.copresence;

import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

/**
 * The copresence push messages' receiver; the copresence service hands back each push intent it
 * handled, which releases the wake lock that the receiver took for it.
 */
public final class GcmBroadcastReceiver {
    private GcmBroadcastReceiver() {
    }

    public static boolean a(Intent intent) {
        // Returns false when the intent carries no wake lock to release.
        return WakefulBroadcastReceiver.completeWakefulIntent(intent);
    }
}

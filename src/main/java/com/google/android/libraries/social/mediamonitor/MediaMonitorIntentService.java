/*
 * Runs the bound MediaScanner's scan on the IntentService worker thread for each intent started by
 * MediaScheduler.
 */
package com.google.android.libraries.social.mediamonitor;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.libraries.social.binder.Binder;

public class MediaMonitorIntentService extends IntentService {
    public MediaMonitorIntentService() {
        super("MediaMonitorIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            ((MediaScanner) Binder.get(getApplicationContext(), MediaScanner.class)).scan();
        } finally {
            // Runs in finally so the wake lock taken by startWakefulService is released even when
            // scan throws.
            MediaMonitor.completeWakefulIntent(intent);
        }
    }
}

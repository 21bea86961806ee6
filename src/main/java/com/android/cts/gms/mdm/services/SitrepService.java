package com.android.cts.gms.mdm.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * The device manager's situation report: the device's state for the device manager server, with
 * the reason it was made. The server is not rebuilt: the service keeps the last report's reason
 * and time.
 */
public final class SitrepService extends IntentService {
    public SitrepService() {
        super("SitrepService");
    }

    /** The start of a report for the reason; forced reports go even when nothing changed. */
    public static Intent createIntent(Context context, boolean force, int reason) {
        return new Intent(context, SitrepService.class).putExtra("force", force)
                .putExtra("reason", reason);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        getSharedPreferences("mdm.sitrep", MODE_PRIVATE).edit()
                .putInt("last_reason", intent.getIntExtra("reason", 0))
                .putLong("last_time", System.currentTimeMillis()).commit();
    }
}

package com.android.cts.gms.mdm.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.android.cts.gms.mdm.policy.MdmPolicyHandler;

/**
 * The device manager's situation report: the device's state for the device manager server (whether
 * the program is an active device administrator, as the policy handler last read it), with the
 * reason it was made. A report goes when forced or when the state changed since the last one. No
 * file shows the device manager server or its report message: the service keeps the last report
 * (state, reason and time).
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
        SharedPreferences reports = getSharedPreferences("mdm.sitrep", MODE_PRIVATE);
        // Reads the handler's stored value without refreshing it, so the report reflects the last
        // refresh.
        boolean adminActive = MdmPolicyHandler.instance.isAdminActive();
        // A missing stored state counts as a change, so the first report always goes.
        boolean changed = !reports.contains("last_admin_active")
                || reports.getBoolean("last_admin_active", false) != adminActive;
        // Forced reports go even when nothing changed. Unforced ones with no change store nothing.
        if (!changed && !intent.getBooleanExtra("force", false)) {
            return;
        }
        // commit writes synchronously on the worker thread, storing state, reason and time
        // together. A missing reason extra is stored as 0.
        reports.edit()
                .putBoolean("last_admin_active", adminActive)
                .putInt("last_reason", intent.getIntExtra("reason", 0))
                .putLong("last_time", System.currentTimeMillis()).commit();
    }
}

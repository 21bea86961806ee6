/*
 * Turns off instant share for one account on a background thread. It writes a settings row with no
 * event id and freshly computed start and end times, broadcasts the new end time, cancels the
 * notification and reports the preference change. It does nothing when the optional instant-share
 * module is absent or the account id is -1.
 */
package com.google.android.libraries.social.autobackup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import com.google.android.libraries.social.autobackup.instantshare.InstantShareUtils;
import com.google.android.libraries.social.registry.ModuleRegistry;

final class DisableInstantShareTask extends AsyncTask {
    private final int accountId;
    private final Context context;
    private final InstantShareUtils settings;

    DisableInstantShareTask(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
        // This is null when the module is not registered, which makes doInBackground a no-op.
        this.settings = (InstantShareUtils) ModuleRegistry.getOptional(context, InstantShareUtils.class);
    }

    @Override
    protected final Object doInBackground(Object... params) {
        if (this.settings != null && this.accountId != -1) {
            Context context = this.context;
            int accountId = this.accountId;
            if (Log.isLoggable("InstantShare", 4)) {
                Log.i("InstantShare", "#disableInstantShare; now: " + System.currentTimeMillis());
            }
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            String eventId = InstantSharePreferences.getEventId(context);
            long startTime;
            // The stored start time is kept only when there is no event id and the stored value is
            // not -1. Otherwise the start is 0.
            if (!TextUtils.equals(eventId, null) || (startTime = InstantSharePreferences.getStartTime(context)) == -1L) {
                startTime = 0L;
            }
            values.put("instant_share_eventid", (String) null);
            values.put("instant_share_account_id", Integer.valueOf(accountId));
            values.put("instant_share_starttime", Long.valueOf(startTime));
            // The end time is the start plus 28,800,000, clamped to at least 0. For example, a
            // reset start of 0 gives an end of 28,800,000.
            long endTime = Math.max(0L, startTime + 28800000L);
            InstantShareUtils.broadcastEndTimeChanged(context, accountId, null, endTime);
            values.put("instant_share_endtime", Long.valueOf(endTime));
            // All four columns are written in one update with no selection clause.
            resolver.update(AutoBackupUris.getSettingsUri(context), values, null, null);
            InstantShareUtils.cancelNotification(context);
            InstantSharePreferences.onInstantShareChanged(context);
            if (!TextUtils.equals(null, eventId)) {
                TextUtils.isEmpty(eventId);
                TextUtils.isEmpty(null);
            }
        }
        return null;
    }
}

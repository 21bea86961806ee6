package com.android.cts.gms.kids.timeouts;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;

import com.android.cts.gms.common.util.StreamUtil;
import com.android.cts.gms.kids.common.KidsLog;

/**
 * Reads the stored timeouts policy. The policy message carries no timeout entries that this
 * build reads, so no alert is shown; with no policy stored (the account was removed) there is
 * nothing to show either.
 */
public class TimeoutsSystemAlertService extends IntentService {

    public TimeoutsSystemAlertService() {
        super("TimeoutsSystemAlertService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(TimeoutPolicy.getInstance().getContentUri(),
                    new String[] {"key"}, null, null, null);
            int count = cursor == null ? 0 : cursor.getCount();
            KidsLog.verbose("TimeoutsSystemAlertService", "%d timeouts policies stored", count);
        } finally {
            StreamUtil.closeQuietly(cursor);
        }
    }
}

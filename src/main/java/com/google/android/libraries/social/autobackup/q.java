package com.google.android.libraries.social.autobackup;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.android.libraries.social.account.AccountStore;
import com.google.android.libraries.social.binder.Binder;
import com.google.android.libraries.social.mediamonitor.MediaScanner;
import com.google.android.libraries.social.mediamonitor.MediaStoreUris;

/**
 * The auto backup media scanner: queues for upload the media that each store gained since the
 * last scan, outside the folders left out of backup, for the backup account, and asks the backup
 * sync to run when any was queued.
 */
public final class q implements MediaScanner {
    private static final String PREFS = "iu.media_scanner";
    private final Context context;

    public q(Context context) {
        this.context = context;
    }

    @Override
    public final void scan() {
        int accountId = ((AutoBackupState) Binder.get(this.context, AutoBackupState.class)).getAccountId();
        if (accountId == -1) {
            return;
        }
        String accountName = ((AccountStore) Binder.get(this.context, AccountStore.class))
                .getAccount(accountId).getString("account_name");
        SharedPreferences prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        UploadsManager uploads = UploadsManager.getInstance(this.context);
        ExcludedFolderStore excluded = (ExcludedFolderStore) Binder.get(this.context, ExcludedFolderStore.class);
        int queued = 0;
        for (Uri storeUri : MediaStoreUris.mediaUris) {
            // Each store remembers the highest media id seen; only newer rows are queued.
            String key = "last_media_id:" + storeUri;
            long lastId = prefs.getLong(key, 0);
            Cursor cursor = this.context.getContentResolver().query(storeUri,
                    new String[]{"_id", "_data", "bucket_id"}, "_id > ?", new String[]{String.valueOf(lastId)}, "_id");
            if (cursor == null) {
                continue;
            }
            try {
                while (cursor.moveToNext()) {
                    long mediaId = cursor.getLong(0);
                    lastId = Math.max(lastId, mediaId);
                    // Media in a folder left out of backup is passed over.
                    if (excluded.isExcluded(String.valueOf(cursor.getLong(2)))) {
                        continue;
                    }
                    uploads.addMedia(accountName,
                            ContentUris.withAppendedId(storeUri, mediaId).toString(), cursor.getString(1));
                    queued++;
                }
            } finally {
                cursor.close();
            }
            prefs.edit().putLong(key, lastId).apply();
        }
        if (Log.isLoggable("iu.MediaScanner", Log.DEBUG)) {
            Log.d("iu.MediaScanner", "queued " + queued + " for " + accountName);
        }
        if (queued > 0) {
            AutoBackupSyncService.requestSync(this.context, accountName);
        }
    }
}

package com.google.android.libraries.social.autobackup;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.google.android.libraries.social.mediamonitor.MediaStoreUris;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lists the folders that hold the device's media: the buckets of every media store, once each.
 */
public final class MediaFolders {
    private MediaFolders() {
    }

    /** The buckets that hold media with an _id above sinceId, in the order the stores give them. */
    public static MediaFolder[] query(Context context, long sinceId) {
        // Keyed by bucket id, so a bucket found on many rows or in several stores is listed once,
        // in first-seen order.
        Map<Long, MediaFolder> folders = new LinkedHashMap<>();
        for (Uri uri : MediaStoreUris.mediaUris) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{"bucket_id", "bucket_display_name"}, "_id > ?",
                    new String[]{String.valueOf(sinceId)}, null);
            // A store that cannot be queried gives null and is skipped rather than failing.
            if (cursor == null) {
                continue;
            }
            try {
                while (cursor.moveToNext()) {
                    long bucketId = cursor.getLong(0);
                    if (!folders.containsKey(bucketId)) {
                        // The name from the first row seen for the bucket is kept.
                        folders.put(bucketId, new MediaFolder(bucketId, cursor.getString(1)));
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return folders.values().toArray(new MediaFolder[0]);
    }
}

package com.google.android.libraries.common.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * What kind of address a media URI is, and the file behind a media store row.
 */
public final class MediaStoreUtils {
    private MediaStoreUtils() {
    }

    /** A content URI of the media store (authority "media"). */
    public static boolean isMediaStoreUri(Uri uri) {
        // A null uri is simply not a media store URI.
        return uri != null && ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    /** A file URI. */
    public static boolean isFileUri(Uri uri) {
        return uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme());
    }

    /** The row's _data file path, or null when the row or its path is missing. */
    public static String getFilePath(ContentResolver resolver, Uri uri) {
        // try-with-resources closes the cursor, and skips the close when query returns null.
        try (Cursor cursor = resolver.query(uri, new String[] {"_data"}, null, null, null)) {
            // Only the first row is read; no row gives null.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * An auto backup media item's path: its bucket (0 for the camera folders, which have none),
     * the time it was added or modified and its file, so items of one folder and time sort together.
     */
    public static String buildMediaPath(String data, int bucketId, long timestamp) {
        // Example: data "/sdcard/DCIM/a.jpg", bucket 0 and time 1000 give
        // "0/1000//sdcard/DCIM/a.jpg".
        return bucketId + "/" + timestamp + "/" + data;
    }
}

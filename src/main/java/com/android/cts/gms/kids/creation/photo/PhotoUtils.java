/*
 * Static helpers that keep photos in the app-private cache directory and share them by uri.
 * copyToCache chains the other helpers: createImageFileName makes a timestamped jpg name,
 * getCacheFilePath places it in the cache directory, and the source content is copied there and
 * exposed through a FileProvider uri. addOutputUri attaches such a uri to an intent as the capture
 * output and grants the receiver read and write access.
 */
package com.android.cts.gms.kids.creation.photo;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.kids.common.KidsLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Utility class for storing and sharing photo files. */
public final class PhotoUtils {

    private static final String TAG = "FamilyPhotoUtils";

    /**
     * The grant flags cover the intent's data and its ClipData uris, so the uri is placed in
     * ClipData on Jelly Bean and later. On older versions only the EXTRA_OUTPUT extra carries it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void addOutputUri(Context context, Intent intent, Uri uri) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
            intent.setClipData(ClipData.newUri(context.getContentResolver(), "output", uri));
        }
        intent.addFlags(
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * Only builds a path and creates the cache directory if it is absent; no file is created here.
     */
    public static String getCacheFilePath(Context context, String fileName) {
        File storageDir = context.getCacheDir(); // Inner app-private cache.
        storageDir.mkdirs();
        File imageFile = new File(storageDir, fileName);
        return imageFile.getAbsolutePath();
    }

    /**
     * Locale.US keeps the digits ASCII whatever the device locale. Names have one-second
     * resolution, so two calls within the same second return the same name.
     */
    public static String createImageFileName() {
        String timeStamp =
                new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss", Locale.US)
                        .format(new Date(System.currentTimeMillis()));
        return "FamilyCreation-" + timeStamp + ".jpg";
    }

    /**
     * Copies the content at the given uri to a new cache-directory file and returns a
     * FileProvider uri for it, or null if the copy failed.
     */
    public static Uri copyToCache(Context context, Uri src) {
        Uri dest = null;
        InputStream in = null;
        OutputStream out = null;
        File destFile = new File(getCacheFilePath(context, createImageFileName()));
        try {
            try {
                in = context.getContentResolver().openInputStream(src);
                out = new FileOutputStream(destFile);
                byte[] buffer = new byte[4096];
                int bytesRead;
                // Copies in 4096-byte chunks and writes only the first bytesRead bytes, so a short
                // final read never writes stale buffer contents.
                while ((bytesRead = in.read(buffer)) > 0) {
                    out.write(buffer, 0, bytesRead);
                }
                // The uri is built only after the whole copy succeeds, so any IOException while
                // opening or copying leaves dest null. The authority string must match a
                // FileProvider declared for this app.
                dest =
                        FileProvider.getUriForFile(
                                context, "com.android.cts.gms.kids.files", destFile);
            } catch (IOException e) {
                KidsLog.warning(TAG, e, "File could not be created.");
            }
        } finally {
            // Close failures are only logged and do not change the returned uri.
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                KidsLog.warning(TAG, e, "Error closing streams.");
            }
        }
        return dest;
    }
}

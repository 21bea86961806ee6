package com.android.cts.gms.notifications;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.cts.gms.common.server.ApiRequestConfig;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.volley.ac;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Used to load and manage notification images.
 */
public final class NotificationImageLoader {
    private static NotificationImageLoader instance;
    private final Context context;
    private final ApiRequestConfig imageFetcher;
    private final BitmapFactory.Options decodeOptions;

    /**
     * Stores the first context passed in; later getInstance calls reuse it whatever context they
     * pass.
     */
    private NotificationImageLoader(Context context) {
        this.context = context;
        imageFetcher = new ApiRequestConfig(context, null, null, true, false, null, null);
        decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
    }

    public synchronized static NotificationImageLoader getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationImageLoader(context);
        }

        return instance;
    }

    /**
     * Fetches the image.
     *
     * @param url the url of the image being fetched.
     * @return Data in byte array or null if we can't fetch the image from.
     */
    public final byte[] fetchImage(String url) {
        // Only download an image while a network connection is active.
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        boolean hasNetwork = info != null && info.isConnected();
        if (!hasNetwork) {
            return null;
        }

        try {
            return url != null ? imageFetcher.fetchBytes(context, url) : null;
        } catch (ac e) {
            Log.e("GnotsImageLoader", "Failed to fetch the image.", e);
        } catch (OutOfMemoryError e) {
            Log.e("GnotsImageLoader", "Failed to allocate memory for fetched image.", e);
        }

        return null;
    }

    /**
     * Saves the byte data to a temp file.
     *
     * @param imageBytes that may have been fetched from fetchImage
     * @return the absolute file path of the temp file.
     */
    public final String saveToTempFile(byte[] imageBytes) {
        String filePath = null;

        if (imageBytes != null) {
            // Save the data to a temporary file.
            FileOutputStream fos = null;
            try {
                File file = File.createTempFile("icon", null, context.getCacheDir());
                fos = new FileOutputStream(file);
                fos.write(imageBytes);

                filePath = file.getAbsolutePath();
            } catch (IOException e) {
                Log.w("GnotsImageLoader", "Failed to create temp file.", e);
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException ignored) {
                }
            }
        }

        return filePath;
    }

    /**
     * Decodes the image located at provide file path.
     *
     * @param iconFilePath path of the file that is to be decoded.
     * @return decoded image if successful otherwise null.
     */
    public final Bitmap decodeBitmap(String iconFilePath) {
        Bitmap avatarImage = null;
        if (!TextUtils.isEmpty(iconFilePath)) {
            try {
                avatarImage = BitmapFactory.decodeFile(iconFilePath, decodeOptions);
                if (avatarImage != null && VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
                    Resources resources = context.getResources();
                    int height = (int) resources.getDimension(
                            android.R.dimen.notification_large_icon_height);
                    int width = (int) resources.getDimension(
                            android.R.dimen.notification_large_icon_width);

                    avatarImage = Bitmap.createScaledBitmap(avatarImage, width, height, true);
                }
            } catch (IllegalArgumentException e) {
                Log.e("GnotsImageLoader", "Failed to scale the image to proper size.", e);
            } catch (OutOfMemoryError e) {
                Log.e("GnotsImageLoader", "Failed to allocate memory to decode image.", e);
            }
        }

        return avatarImage;
    }
}

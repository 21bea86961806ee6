package com.android.cts.gms.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state and screen size.
 */
public final class ActivityUtil {
    private ActivityUtil() {
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no connectivity service or no active network. isConnected counts both
        // as offline.
        return connectivity == null ? null : connectivity.getActiveNetworkInfo();
    }

    /** Whether a network is connected. */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean isOffline(Context context) {
        return !isConnected(context);
    }

    /** Whether the screen is large or extra large. */
    public static boolean isLargeScreen(Activity activity) {
        // The mask keeps only the size bits of screenLayout. Extra large (4) is above large (3),
        // so >= counts both.
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}

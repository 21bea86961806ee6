/*
 * Answers connectivity checks from the active network reported by ConnectivityManager, treating a
 * null result (no active network) as not connected; the second check also rejects a roaming
 * connection.
 */
package com.android.cts.gms.wallet.shared.common.d;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        // A network that is still connecting counts as connected.
        return info != null && info.isConnectedOrConnecting();
    }

    public static boolean isConnectedNotRoaming(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        return ((info != null) && info.isConnectedOrConnecting()) && !info.isRoaming();
    }

    private static NetworkInfo getActiveNetworkInfo2(Context context) {
        ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        return mgr.getActiveNetworkInfo();
    }
}

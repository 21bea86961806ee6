// Stand-in for the support library's ConnectivityManagerCompat: the framework's metered-network check.
package android.support.v4.net;

import android.net.ConnectivityManager;

public final class ConnectivityManagerCompat {
    public static boolean isActiveNetworkMetered(ConnectivityManager cm) {
        return cm.isActiveNetworkMetered();
    }

    private ConnectivityManagerCompat() {
    }
}

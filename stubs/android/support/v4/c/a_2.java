// Stand-in for the support library's ConnectivityManagerCompat under its short name: a(cm) is the metered-network check.
package android.support.v4.c;

import android.net.ConnectivityManager;

public final class a_2 {
    public static boolean a(ConnectivityManager cm) {
        return cm.isActiveNetworkMetered();
    }

    private a_2() {
    }
}

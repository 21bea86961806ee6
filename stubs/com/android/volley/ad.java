// Stand-in for Volley's VolleyLog: the log tag and debug switch used by the request machinery.
package com.android.volley;

import android.util.Log;

public final class ad {
    public static String a = "Volley";
    public static boolean b = Log.isLoggable(a, Log.VERBOSE);

    private ad() {
    }

    static void d(String format, Object... args) {
        if (b) {
            Log.d(a, String.format(format, args));
        }
    }

    static void e(Throwable t, String format, Object... args) {
        Log.e(a, String.format(format, args), t);
    }
}

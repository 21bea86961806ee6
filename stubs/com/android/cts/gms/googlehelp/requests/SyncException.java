// Stand-in for the help server's metrics report request (server not rebuilt): the server takes every report and keeps none.
package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.volley.w;
import com.android.volley.x;

public final class SyncException {
    private SyncException() {
    }

    public static void sendReport(Context context, Object config, Object report,
            x responseListener, w errorListener) {
        responseListener.a(null);
    }
}

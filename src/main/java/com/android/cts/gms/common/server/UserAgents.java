package com.android.cts.gms.common.server;

import android.content.Context;
import android.os.Build;

import com.android.cts.gms.common.util.CryptoUtil;

/**
 * Builds the User-Agent header of the program's requests.
 */
public final class UserAgents {
    private UserAgents() {
    }

    /** The client's name and version, then the program's package and version and the device. */
    public static String build(Context context, String client) {
        // Example: client "cli/1", package "pkg" and version code 5 give "cli/1 (pkg/5; Android
        // <release>; <model>)".
        return client + " (" + context.getPackageName() + "/" + CryptoUtil.getVersionCode(context)
                + "; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}

package com.android.cts.gms.wallet.dynamite.logging;

import android.content.Context;

import com.android.cts.gms.common.util.CryptoUtil;

/** Whether crashes go to the wallet's crash report service; debug builds only log them. */
public final class CrashLogging {
    private CrashLogging() {
    }

    public static boolean isEnabled(Context context) {
        // Crash reporting is on in every build that CryptoUtil does not count as debug.
        return !CryptoUtil.isDebugBuild(context);
    }
}

package com.android.cts.gms.cast.util;

import android.os.Build;

/**
 * Whether this device may mirror its screen to a cast receiver: screen capture for mirroring
 * needs API level 19.
 */
public final class MirroringSupport {
    private MirroringSupport() {
    }

    public static boolean isAllowed() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}

package com.android.cts.gms.gcm;

import android.content.Context;
import android.os.Process;

/**
 * The Android user this process runs as.
 */
public final class UserBroadcasts {
    /** Uids are given out per user in ranges of this size. */
    private static final int PER_USER_RANGE = 100000;

    private static Context context;

    private UserBroadcasts() {
    }

    public static synchronized void init(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext();
        }
    }

    public static int getUserId() {
        return Process.myUid() / PER_USER_RANGE;
    }
}

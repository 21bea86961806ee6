package com.android.cts.gms.checkin;

import android.content.Context;

/**
 * The security token the last checkin was given; 0 while the device has not checked in.
 */
public final class CheckinTokens {
    private CheckinTokens() {
    }

    public static long getSecurityToken(Context context) {
        // Same file as CheckinService; 0 stands for no stored token.
        return CheckinService.prefs(context).getLong("security_token", 0L);
    }
}

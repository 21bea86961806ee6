package com.android.cts.gms.games.connect;

import android.content.Context;

import com.android.cts.gms.common.server.ClientContext;
import com.android.cts.gms.common.util.AccountUtil;

/**
 * What a games client may still be given: only while its account is one of the device's Google
 * accounts (the account it connected with, see ConnectHelper).
 */
public final class ClientPolicy {
    private ClientPolicy() {
    }

    public static boolean isAllowed(Context context, ClientContext clientContext) {
        // Checked each time, so a client whose account is no longer on the device is refused.
        return AccountUtil.accountExists(context, clientContext.getResolvedAccountName());
    }
}

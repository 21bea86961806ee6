package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.google.ae.data.u;

/** Asks the help server for the calling app's contact options; a failed request gives null. */
public final class EscalationFetcher {
    private EscalationFetcher() {
    }

    public static u fetch(Context context, HelpConfig config) {
        // Only the package name is sent; the reply is read into a fresh message.
        return HelpServerCall.postForMessage("escalation", config, new u());
    }
}

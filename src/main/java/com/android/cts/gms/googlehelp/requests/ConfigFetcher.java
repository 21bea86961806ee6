package com.android.cts.gms.googlehelp.requests;

import android.content.Context;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.proto.ResultsResponse;

/** Asks the help server for the calling app's config; a failed request gives null. */
public final class ConfigFetcher {
    private ConfigFetcher() {
    }

    public static ResultsResponse fetch(Context context, HelpConfig config) {
        // Only the package name is sent; the reply is read into a fresh ResultsResponse.
        return HelpServerCall.postForMessage("config", config, new ResultsResponse());
    }
}

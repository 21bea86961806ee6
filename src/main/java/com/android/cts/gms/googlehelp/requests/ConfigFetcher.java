package com.android.cts.gms.googlehelp.requests;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.android.cts.gms.googlehelp.proto.ResultsResponse;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.LinkedHashMap;
import java.util.Map;

/** Asks the help server for the calling app's config; a failed request gives null. */
public final class ConfigFetcher {
    private ConfigFetcher() {
    }

    public static ResultsResponse fetch(Context context, HelpConfig config) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("package_name", config.callerPackageName);
        byte[] reply = HelpServerCall.postForBytes("config", params);
        if (reply == null) {
            return null;
        }
        try {
            return MessageNano.mergeFrom(new ResultsResponse(), reply);
        } catch (InvalidProtocolBufferNanoException e) {
            Log.w("GOOGLEHELP_ConfigFetcher", "Unreadable config", e);
            return null;
        }
    }
}

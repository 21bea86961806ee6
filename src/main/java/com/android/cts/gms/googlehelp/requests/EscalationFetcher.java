package com.android.cts.gms.googlehelp.requests;

import android.content.Context;
import android.util.Log;

import com.android.cts.gms.googlehelp.common.HelpConfig;
import com.google.ae.data.u;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.LinkedHashMap;
import java.util.Map;

/** Asks the help server for the calling app's contact options; a failed request gives null. */
public final class EscalationFetcher {
    private EscalationFetcher() {
    }

    public static u fetch(Context context, HelpConfig config) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("package_name", config.callerPackageName);
        byte[] reply = HelpServerCall.postForBytes("escalation", params);
        if (reply == null) {
            return null;
        }
        try {
            return MessageNano.mergeFrom(new u(), reply);
        } catch (InvalidProtocolBufferNanoException e) {
            Log.w("GOOGLEHELP_EscalationFetcher", "Unreadable contact options", e);
            return null;
        }
    }
}

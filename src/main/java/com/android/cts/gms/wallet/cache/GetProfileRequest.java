package com.android.cts.gms.wallet.cache;

import android.content.Context;

import com.android.cts.gms.wallet.accounts.AuthToken;
import com.android.volley.a_2;
import com.android.volley.ac;
import com.android.volley.m;
import com.android.volley.p;
import com.android.volley.v;
import com.android.volley.w;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the wallet server for the account's profile with its auth token; the answer's bytes (what
 * 1) or the error (what 2) go to the profile handler's looper.
 */
final class GetProfileRequest extends p {
    private final WalletProfileHandler handler;
    private final AuthToken authToken;

    GetProfileRequest(Context context, String url, AuthToken authToken, final WalletProfileHandler handler) {
        super(1, url, new w() {
            @Override
            public void a(ac error) {
                // An error reaches the handler as message 2, with the error as obj, and is handled
                // on the handler's looper thread.
                handler.obtainMessage(2, error).sendToTarget();
            }
        });
        this.handler = handler;
        this.authToken = authToken;
        // Answers are not kept, so each request goes to the server again.
        setShouldCache(false);
    }

    @Override
    public Map<String, String> getHeaders() throws a_2 {
        Map<String, String> headers = new HashMap<>();
        // A new map is built on each call, with the account's token as the Authorization header.
        headers.put("Authorization", authToken.toAuthorizationHeader());
        return headers;
    }

    @Override
    public String getBodyContentType() {
        // The body is sent as protobuf bytes.
        return "application/x-protobuf";
    }

    @Override
    protected v a(m response) {
        return v.a(response.b, null);
    }

    @Override
    protected void a(Object response) {
        // A success reaches the handler as message 1, with the response as obj.
        handler.obtainMessage(1, response).sendToTarget();
    }
}

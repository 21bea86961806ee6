// Stand-in for the protobuf-over-HTTP request to the program's servers (absent): posts the request
// message, parses the answer.
package com.google.android.c.a;

import android.accounts.Account;
import android.content.Context;

import com.android.volley.m;
import com.android.volley.p;
import com.android.volley.v;
import com.android.volley.z;
import com.android.volley.w;
import com.android.volley.x;
import com.google.protobuf.nano.k;

public class a_2 extends p {
    private final x listener;
    private final Class responseClass;
    private final k request;

    public a_2(Context context, String url, x listener, w errorListener, Class responseClass,
            k request, Integer maxRetries, boolean unusedA, boolean unusedB, Boolean logTextProtos,
            String oauthScope, Account account) {
        super(1, url, errorListener);
        this.listener = listener;
        this.responseClass = responseClass;
        this.request = request;
        setRetryPolicy(new z(2500, maxRetries, 1f));
    }

    @Override
    public String getBodyContentType() {
        return "application/x-protobuf";
    }

    @Override
    public byte[] getBody() {
        return k.toByteArray(request);
    }

    @Override
    protected v a(m response) {
        try {
            k message = (k) responseClass.getDeclaredConstructor().newInstance();
            return v.a(k.mergeFrom(message, response.b), null);
        } catch (Exception e) {
            return v.a(new com.android.volley.l(response));
        }
    }

    @Override
    protected void a(Object response) {
        listener.a(response);
    }
}

// Stand-in for Volley's NetworkResponse under its short name: a status, b body, c headers, d not-modified.
package com.android.volley;

import java.util.Map;

public class m extends NetworkResponse {
    public final int a;
    public final byte[] b;
    public final Map<String, String> c;
    public final boolean d;

    public m(int statusCode, byte[] data, Map<String, String> headers, boolean notModified, long networkTimeMs) {
        super(statusCode, data, headers, notModified, networkTimeMs);
        a = statusCode;
        b = data;
        c = this.headers;
        d = notModified;
    }

    public m(int statusCode, byte[] data, Map<String, String> headers, boolean notModified) {
        this(statusCode, data, headers, notModified, 0);
    }

    public m(byte[] data) {
        this(200, data, null, false, 0);
    }

    public m(byte[] data, Map<String, String> headers) {
        this(200, data, headers, false, 0);
    }

    static m of(NetworkResponse r) {
        return r == null || r instanceof m ? (m) r : new m(r.statusCode, r.data, r.headers, r.notModified, r.networkTimeMs);
    }
}

// Stand-in for Volley's VolleyError under its short name: field a is the network response.
package com.android.volley;

public class ac extends VolleyError {
    public final m a;

    public ac() {
        this(null, null, null);
    }

    public ac(m response) {
        this(null, null, response);
    }

    public ac(String message) {
        this(message, null, null);
    }

    public ac(String message, Throwable cause) {
        this(message, cause, null);
    }

    public ac(Throwable cause) {
        this(cause == null ? null : cause.toString(), cause, null);
    }

    ac(String message, Throwable cause, m response) {
        super(message, cause, response);
        a = response;
    }

    /** Wraps any VolleyError as an ac, keeping its message, cause and response. */
    static ac of(VolleyError e) {
        if (e instanceof ac) {
            return (ac) e;
        }
        NetworkResponse r = e.networkResponse;
        m response = r == null ? null : (r instanceof m ? (m) r : new m(r.statusCode, r.data, r.headers, r.notModified));
        return new ac(e.getMessage(), e, response);
    }
}

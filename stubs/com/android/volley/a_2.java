// Stand-in for Volley's AuthFailureError: the request could not be authenticated (401/403 or no token).
package com.android.volley;

public class a_2 extends ac {
    public a_2() {
    }

    public a_2(m response) {
        super(response);
    }

    public a_2(String message) {
        super(message);
    }

    public a_2(String message, Exception cause) {
        super(message, cause);
    }
}

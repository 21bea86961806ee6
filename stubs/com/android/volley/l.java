// Stand-in for Volley's ParseError under its short name.
package com.android.volley;

public class l extends ParseError {
    public l() {
    }

    public l(m response) {
        super(response);
    }

    public l(Throwable cause) {
        super(cause);
    }
}

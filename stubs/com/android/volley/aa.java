// Stand-in for Volley's ServerError: the server answered with an error status.
package com.android.volley;

public class aa extends ac {
    public aa() {
    }

    public aa(m response) {
        super(response);
    }
}

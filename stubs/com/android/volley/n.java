// Stand-in for Volley's NetworkError: the request failed in the network, with no usable answer.
package com.android.volley;

public class n extends ac {
    public n() {
    }

    public n(Throwable cause) {
        super(cause);
    }

    public n(m response) {
        super(response);
    }
}

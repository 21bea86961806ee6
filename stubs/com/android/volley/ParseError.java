// Stand-in for Volley's ParseError: the response came back but could not be parsed.
package com.android.volley;

public class ParseError extends ac {
    public ParseError() {
    }

    public ParseError(m response) {
        super(response);
    }

    public ParseError(Throwable cause) {
        super(cause);
    }
}

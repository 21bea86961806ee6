// Stand-in for the server client library's network error (the library is not in the program): an
// answer of the server that is an HTTP error.
package com.google.ag.c.a;

import java.io.IOException;

public class c_2 extends IOException {
    public final int statusCode;

    public c_2(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }
}

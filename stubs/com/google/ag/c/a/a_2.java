// Stand-in for the server client library's authentication error (the library is not in the
// program):
// the server refused the request's credentials.
package com.google.ag.c.a;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}

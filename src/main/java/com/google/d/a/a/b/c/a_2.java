package com.google.d.a.a.b.c;

/**
 * Raised by the realtime library's JSON support (b_2) when text does not parse or a value does not
 * encode.
 */
public class a_2 extends Exception {
    /**
     * Declared by b and d of b_2.
     */
    public a_2(String message) {
        super(message);
    }

    public a_2(Throwable cause) {
        super(cause);
    }
}

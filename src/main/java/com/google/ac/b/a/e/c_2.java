package com.google.ac.b.a.e;

/**
 * An opened packet: its payload ({@code a.a()}) and the sequence number it was sent under
 * ({@code b}).
 */
public final class c_2 {
    public final Body a;
    public final int b;

    c_2(byte[] payload, int sequence) {
        this.a = new Body(payload);
        this.b = sequence;
    }

    /** The payload of an opened packet. */
    public static final class Body {
        private final byte[] payload;

        Body(byte[] payload) {
            // The array is kept as given, and a() returns that same array, so the caller and this
            // object share it.
            this.payload = payload;
        }

        public byte[] a() {
            return payload;
        }
    }
}

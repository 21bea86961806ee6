// Stand-in for the nano protocol-buffer runtime: helper that merges bytes from an offset into a message.
package com.google.protobuf.nano;

public final class f_2 {

    private f_2() {
    }

    /** Merges data from offset to its end into msg, keeping the fields msg already holds. */
    public static void a(k msg, byte[] data, int offset) {
        k.mergeFrom(msg, data, offset, data.length - offset);
    }
}

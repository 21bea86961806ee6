package com.google.android.contextmanager.util;

import java.nio.ByteBuffer;

/** A long stored as a feature payload: its 8 bytes, most significant first. */
public final class LongCodec {

    public static byte[] encode(long value) {
        // For example, 1 encodes as seven zero bytes followed by 0x01. Negative values keep their
        // two's-complement bytes.
        return ByteBuffer.allocate(8).putLong(value).array();
    }

    /** Null when the payload is missing or is not 8 bytes long. */
    public static Long decode(byte[] bytes) {
        if (bytes == null || bytes.length != 8) {
            return null;
        }
        return ByteBuffer.wrap(bytes).getLong();
    }
}

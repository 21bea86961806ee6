/*
 * Holds a ByteReader and a 32768-byte array (twice size), plus offset and length, which start at
 * 0.
 */
package com.google.android.d.buffer;

public final class StreamBuffer {
    public final byte[] data;
    public int length = 0;
    public int offset = 0;
    public final ByteReader pool;
    public final int size;

    public StreamBuffer(ByteReader byteReader) {
        this.pool = byteReader;
        this.size = 16384;
        this.data = new byte[(this.size * 2)];
    }
}

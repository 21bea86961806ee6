/*
 * Single-method source that fills part of a byte array, possibly throwing IOException.
 */
package com.google.android.d.buffer;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}

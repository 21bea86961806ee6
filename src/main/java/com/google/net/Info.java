package com.google.net;

import java.io.IOException;
import java.io.InputStream;

/**
 * A block of request data that is read as a stream (MultipartRequest's gzip-compressed block):
 * its length, a stream over it, and release, which drops what it holds.
 */
public interface Info {
    void release();

    InputStream openStream() throws IOException;

    /**
     * Declared to throw, so finding the length may need I/O.
     */
    int getLength() throws IOException;
}

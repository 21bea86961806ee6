package com.google.network;

import java.io.IOException;
import java.io.InputStream;

/** A body that can be sent or read again: its length and a stream over it. */
public interface Info {

    /** Makes the body readable from its start again, where it can be. */
    void reset();

    /**
     * Declared to throw, so finding the length may need I/O.
     */
    int getLength() throws IOException;

    InputStream getInputStream() throws IOException;
}

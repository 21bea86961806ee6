package com.android.cts.gms.auth.accounts.proximity.registration.v3;

import java.io.OutputStream;

/**
 * Factory that can create {@link DataMessageWriter} objects from {@link OutputStream}s.
 */
public final class DataMessageWriterFactory {
    private static DataMessageWriterFactory instance = new DataMessageWriterFactory();

    /**
     * Each call returns a new writer that owns the stream and closes it on close().
     */
    public static DataMessageWriter create(OutputStream outputStream) {
        return new DataMessageWriter(outputStream);
    }
}

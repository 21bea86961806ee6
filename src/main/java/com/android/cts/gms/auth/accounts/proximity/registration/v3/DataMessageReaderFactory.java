package com.android.cts.gms.auth.accounts.proximity.registration.v3;

import java.io.InputStream;

/**
 * Factory that can create {@link DataMessageReader} objects from {@link InputStream}s.
 */
public final class DataMessageReaderFactory {
    private static DataMessageReaderFactory instance = new DataMessageReaderFactory();

    /**
     * Each call returns a new reader that owns the stream; closing it closes the stream.
     */
    public static DataMessageReader create(InputStream inputStream) {
        return new DataMessageReader(inputStream);
    }
}

package com.google.android.location.cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Interface for reading and writing cache entries as streams.
 */
public interface EntrySerializer {
    /**
     * Write key to provided stream.
     * @param key The key to write.
     * @param out The stream to which the key is written.
     * @throws IOException Thrown if an exception occurs during the write.
     */
    void writeKey(Object key, DataOutputStream out) throws IOException;

    /**
     * Read key from provided stream.
     * @param in The stream from which the key is read.
     * @return The read key.
     * @throws IOException Thrown if an exception occurs during the read.
     */
    Object readKey(DataInputStream in) throws IOException;

    /**
     * Write value to provided stream.
     * @param value The value to write.
     * @param out The stream to which the value is written.
     */
    void writeValue(Object value, DataOutputStream out);

    /**
     * Read value from provided stream.
     * @param in The stream from which the value is read.
     * @return The read value.
     */
    Object readValue(DataInputStream in);
}

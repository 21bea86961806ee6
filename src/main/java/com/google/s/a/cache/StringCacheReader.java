/*
 * Reads values from a Storage2 as DataInput streams over the stored bytes.
 */
package com.google.s.a.cache;

import com.google.http.cache.Storage2;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;

public final class StringCacheReader {
    public final Storage2 storage;

    public StringCacheReader(Storage2 storage) {
        this.storage = storage;
    }

    /**
     * Reads one modified-UTF string; returns null if the name is absent or the bytes cannot be
     * read as one string.
     */
    public final Object readString(String name) {
        Object data = null;
        DataInput in = openStream(name);
        if (in != null) {
            try {
                data = in.readUTF();
            } catch (IOException e) {
            }
        }
        return data;
    }

    /**
     * Returns null when storage has nothing under name.
     */
    public final DataInput openStream(String name) {
        byte[] buf = this.storage.get(name);
        if (buf == null) {
            return null;
        }
        return new DataInputStream(new ByteArrayInputStream(buf));
    }
}

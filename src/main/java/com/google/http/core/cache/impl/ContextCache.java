package com.google.http.core.cache.impl;

import android.content.Context;
import com.google.http.cache.EntryStream;
import com.google.http.cache.HttpCache;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The cache that CacheManager sets up: each entry is one blob of the manager's storage, read and
 * written as a data stream. An entry opened with startNewBatch is written afresh; otherwise what
 * is written is appended to what the entry held.
 */
public final class ContextCache extends HttpCache {

    public ContextCache(Context context) {
        super();
    }

    /**
     * Each call makes a new entry with its own buffers. Nothing is read or stored until the entry
     * is used or closed.
     */
    @Override
    public EntryStream open(String key, boolean startNewBatch) {
        return new Entry(key, startNewBatch);
    }

    private final class Entry implements EntryStream {
        private final String key;
        private final boolean startNewBatch;
        private ByteArrayOutputStream buffer;
        private DataOutputStream output;
        private DataInputStream input;

        Entry(String key, boolean startNewBatch) {
            this.key = key;
            this.startNewBatch = startNewBatch;
        }

        @Override
        public DataOutputStream openOutput() {
            // The buffer is made on first use, so an entry that is only read stores nothing on
            // close.
            if (output == null) {
                buffer = new ByteArrayOutputStream();
                output = new DataOutputStream(buffer);
            }
            return output;
        }

        @Override
        public DataInputStream openInput() throws IOException {
            // The blob is read once and kept. Later reads continue where the last one stopped and
            // do not see bytes stored in between.
            if (input == null) {
                byte[] data = storage.getBytes(key);
                // A missing blob is an error here. An empty blob reads as end of stream instead
                // (EOFException).
                if (data == null) {
                    throw new IOException("No cache entry " + key);
                }
                input = new DataInputStream(new ByteArrayInputStream(data));
            }
            return input;
        }

        @Override
        public int readInt() throws IOException {
            return openInput().readInt();
        }

        @Override
        public String readString() throws IOException {
            // Reads the 2-byte length and modified UTF-8 bytes that writeUTF wrote.
            return openInput().readUTF();
        }

        @Override
        public long readLong() throws IOException {
            return openInput().readLong();
        }

        @Override
        public void write(String name, String value) {
            try {
                // Writes the name, then the value, each with writeUTF. Reads must take them back
                // in the same order.
                openOutput().writeUTF(name);
                output.writeUTF(value);
            } catch (IOException e) {
                // A ByteArrayOutputStream does not fail; only a string over 64K of UTF-8 does.
                throw new IllegalArgumentException(e);
            }
        }

        /** Stores what was written, if anything. */
        @Override
        public void close() {
            // An entry that was never written leaves its stored blob untouched, even when
            // startNewBatch was set.
            if (output == null) {
                return;
            }
            byte[] written = buffer.toByteArray();
            // Without startNewBatch the new bytes follow the old ones. For example, 10 stored
            // bytes plus 6 written stores 16.
            byte[] old = startNewBatch ? null : storage.getBytes(key);
            if (old != null && old.length > 0) {
                byte[] joined = new byte[old.length + written.length];
                System.arraycopy(old, 0, joined, 0, old.length);
                System.arraycopy(written, 0, joined, old.length, written.length);
                written = joined;
            }
            storage.store(written, key);
            // After this, a new write starts a fresh buffer, and a second close with no writes
            // stores nothing.
            output = null;
        }
    }
}

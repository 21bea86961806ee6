/*
 * In-memory Storage backed by two separate Hashtables: store/getBytes use one and put/get the
 * other, so entries do not cross between the pairs.
 */
package com.google.http.cache;

import java.util.Hashtable;

public final class MemoryStore implements Storage {
    private final Hashtable store = new Hashtable();
    private Hashtable bytes = new Hashtable();

    @Override
    public final synchronized int store(byte[] buf, String id) {
        this.bytes.put(id, buf);
        return 2000;
    }

    @Override
    public final byte[] getBytes(String id) {
        return (byte[]) this.bytes.get(id);
    }

    @Override
    public final boolean put(String key, byte[] bytes) {
        // A null key or value makes Hashtable throw NullPointerException.
        this.store.put(key, bytes);
        return true;
    }

    @Override
    public final byte[] get(String key) {
        return (byte[]) this.store.get(key);
    }
}

/*
 * Keyed byte-array store with two method pairs: store/getBytes and put/get.
 */
package com.google.http.cache;

public interface Storage {
    int store(byte[] buf, String id);

    boolean put(String name, byte[] buf);

    byte[] get(String id);

    byte[] getBytes(String id);

}

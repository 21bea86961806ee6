/*
 * Keeps two independent in-memory maps: key/value pairs set through put and get, and named blobs
 * handled by save, load and delete. Neither side sees the other's data, and flush does nothing.
 */
package com.google.http.cache;

import java.util.Hashtable;

/**
 * An in-memory implementation of {@link Storage2}.
 */
public final class MemoryStore2 implements Storage2 {

  /**
   * {@link Hashtable} of entries.
   */
  private final Hashtable entries = new Hashtable();

  /**
   * Only save, load and delete use this map, so delete never removes a key written by put.
   */
  private Hashtable savedEntries = new Hashtable();

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized int save(byte[] data, String bin) {
    // A null save is stored as a zero-length array, so load then returns an empty array, not null,
    // and save returns 0.
    byte[] saveData;
    if (data != null) {
      saveData = data;
    } else {
      saveData = new byte[0];
    }
    savedEntries.put(bin, saveData);
    return saveData.length;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void flush() {
  }

  /** {@inheritDoc} */
  @Override
  public synchronized boolean delete(String key) {
    if (savedEntries.containsKey(key)) {
      savedEntries.remove(key);
      return true;
    }
    return false;
  }

  /** {@inheritDoc} */
  @Override
  public boolean put(String key, byte[] value) {
    // A null value removes the key instead of being stored; either way put reports true.
    if (value == null) {
      entries.remove(key);
    } else {
      entries.put(key, value);
    }
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public byte[] load(String bin) {
    return (byte[]) savedEntries.get(bin);
  }

  /** {@inheritDoc} */
  @Override
  public byte[] get(String key) {
    Object value = entries.get(key);
    return (byte[]) value;
  }

}

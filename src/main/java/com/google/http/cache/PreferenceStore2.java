package com.google.http.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * PreferenceStore is an class that stores key=>value mappings persisting all
 * different keys settings in the only one entry BIN('Preferences') in the
 * persistence system used. You may think of PreferenceStore juggling the
 * keys/values in its memory. Every key/value pair operations will be on the
 * basis of memory (Hashtable). However, flush() must be explicitly called to
 * sync the changes to the persistence system used.
 */
public final class PreferenceStore2 {

  /**
   * Persistence storage used for saving the parsed mapping.
   */
  private final Storage2 storage;

  /**
   * The parsed hashtable.
   */
  private Hashtable prefs = null;

  /**
   * Whether the storage is dirty (i.e. out-of-sync with the hashtable).
   */
  private boolean dirty = false;

  /**
   * Constructs the object with storage.
   * 
   * @param st is the persistence storage used for saving the parsed mapping.
   */
  public PreferenceStore2(Storage2 st) {
    this.storage = st;
  }

  /**
   * Parses the byte array into {@link Hashtable}.
   * 
   * @param prefBytes input byte array
   * @return {@link Hashtable} that contains the parsed mapping
   */
  private static Hashtable parse(byte[] prefBytes) {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(prefBytes));
    Hashtable want = new Hashtable();
    StringBuilder prefsStringBuilder = new StringBuilder();

    // The summary text is built but never returned or printed; only the table is used.
    prefsStringBuilder.append("Preferences {");
    try {
      // The first two bytes hold the number of preferences.
      int numPrefs = in.readUnsignedShort();
      prefsStringBuilder.append("numPrefs: ");
      prefsStringBuilder.append(numPrefs);

      for (int i = 0; i < numPrefs; i++) {
        // This is will print that it is "i(...)" - where "i" is a number
        prefsStringBuilder.append(i);
        prefsStringBuilder.append("(");

        // Get the key.
        String key = in.readUTF();
        prefsStringBuilder.append(key);
        prefsStringBuilder.append(":");

        // Read the length of the value.
        int valueLength = in.readUnsignedShort();
        prefsStringBuilder.append(valueLength);
        prefsStringBuilder.append(":");

        // Read the value.
        byte[] value = new byte[valueLength];
        in.readFully(value);
        prefsStringBuilder.append(new String(value));

        // Add the key/value pair to the hashtable.
        want.put(key, value);
        prefsStringBuilder.append(")");
      }
    } catch (IOException e) {
      // Do nothing.
    }

    return want;
  }

  /**
   * Pulls the data in the {@code storage} into {@link Hashtable}
   * {@code prefs}.
   */
  private synchronized void ensureLoaded() {
    if (null == prefs) {
      // We haven't been loaded yet.
      byte[] holder = storage.load("Preferences");
      if (null != holder) {
        // We have the data file already, build it in memory.
        prefs = parse(holder);
      } else {
        // This is the first launch. Initiate an invalid preferences file just
        // to save a valid empty prefrence file in the end! This makes sure if
        // all procedures below fail, everything succeeds in the next launch!
        storage.save(new byte[PRE_MAX_SIZE], "Preferences");
      // The first time.
        prefs = new Hashtable();
      }
      dirty = false;
    }
  }

  /**
   * The size that saved preference data is padded up to.
   */
  private static final int PRE_MAX_SIZE = 2000;

  /**
   * Sync the changes ({@code prefs} hashtable in memory) to the storage.
   */
  public synchronized void flush() {
    if (dirty) {
      try {
        Hashtable prefs = this.prefs;

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        int numPrefs = prefs.size();
        // writeShort keeps only 16 bits, so readers take the count modulo 65536.
        dos.writeShort(numPrefs);

        // Each key, and each value are stored simply.
        Enumeration err = prefs.keys();
        while (err.hasMoreElements()) {
          String key = (String) err.nextElement();
          byte[] value = (byte[]) prefs.get(key);
          if (null == value) {
            value = new byte[0];
          }
          dos.writeUTF(key);
          int valLen = value.length;
          // Values are limited to 65535 bytes, since the length is written as a short.
          dos.writeShort(valLen);
          dos.write(value);
        }

        byte[] saveData = bos.toByteArray();

        // Avoid saving data bits that are too small. Make it at least 2000 to
        // ensure we can read it back all the time even though it might be
        // over-kill.
        int numBytes = saveData.length;
        // Short data is padded with zeros to 2000 bytes; the parser stops after the counted
        // entries, so the padding is ignored.
        if (numBytes <= PreferenceStore2.PRE_MAX_SIZE) {
          byte[] padded = new byte[PreferenceStore2.PRE_MAX_SIZE];
          System.arraycopy(saveData, 0, padded, 0, numBytes);
          saveData = padded;
        }

        storage.save(saveData, "Preferences");
      } catch (IOException e) {
        e.printStackTrace();
      }

      // dirty is cleared even when writing failed, so those changes are not retried on the next
      // flush.
      dirty = false;
    }
  }

  /**
   * Sets the value of the preference identified by {@code fieldName}.
   * 
   * @param fieldName the name of preference
   * @param binValue the binary value
   */
  public synchronized boolean put(String fieldName, byte[] binValue) {
    boolean result;

    // Ensure the data are loaded from database.
    ensureLoaded();

    // Bear in mind we change the memory.
    dirty = true;

    // Put/Remove the field with the new bin value.
    if (binValue == null) {
      Object oldValue = prefs.remove(fieldName);
      // False when there was nothing to remove.
      result = (oldValue != null);
    } else if (binValue.length > 0xFFFF) {
      // The stored length field holds at most 65535 bytes.
      result = false;
    } else {
      prefs.put(fieldName, binValue);
      // Success always.
      result = true;
    }

    return result;
  }

  /**
   * Gets the value of the preference identified by {@code fieldName}.
   * 
   * @param fieldName is the name of preference
   * @return the binary value
   */
  public synchronized byte[] get(String fieldName) {
    byte[] value;

    // Ensure the data are loaded.
    ensureLoaded();

    // Get the value of the field.
    value = (byte[]) prefs.get(fieldName);

    return value;
  }
}

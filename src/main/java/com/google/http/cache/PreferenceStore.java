/*
 * Keeps name-to-bytes preferences in a Hashtable loaded lazily from the "Preferences" blob of a
 * Storage. Each put and get calls load first, which parses the blob or, when none exists, stores a
 * fresh 2000-byte array and starts empty. Methods are synchronized on the instance, so the lazy
 * load happens once.
 */
package com.google.http.cache;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;

public final class PreferenceStore {
    private final Storage storage;
    private boolean dirty = false;
    private Hashtable preferences = null;

    public PreferenceStore(Storage storage) {
        this.storage = storage;
    }

    /**
     * A null buf removes name and returns whether it was present; any other buf replaces the entry
     * and returns true.
     */
    public final synchronized boolean put(String name, byte[] buf) {
        boolean hadPreference;
        boolean result = true;
        load();
        this.dirty = true;
        if (buf == null) {
            if (this.preferences.remove(name) == null) {
                result = false;
            }
            hadPreference = result;
            return hadPreference;
        } else {
            this.preferences.put(name, buf);
            hadPreference = true;
        }
        return hadPreference;
    }

    public final synchronized byte[] get(String name) {
        load();
        return (byte[]) this.preferences.get(name);
    }

    /**
     * Blob layout: an unsigned-short count, then per entry a modified-UTF name, an unsigned-short
     * length and that many bytes; e.g. 00 01 00 01 61 00 02 x y maps "a" to two bytes. Truncated
     * input keeps the entries read before the IOException.
     */
    private static Hashtable parse(byte[] bytes) {
        DataInput in = new DataInputStream(new ByteArrayInputStream(bytes));
        Hashtable preferences = new Hashtable();
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("Preferences {");
        try {
            int size = in.readUnsignedShort();
            errorMessage.append("numPrefs: ");
            errorMessage.append(size);

            for (int i = 0; i < size; i++) {
                errorMessage.append(i);
                errorMessage.append("(");
                String nextName = in.readUTF();
                errorMessage.append(nextName);
                errorMessage.append(":");
                int length = in.readUnsignedShort();
                errorMessage.append(length);
                errorMessage.append(":");

                byte[] buf = new byte[length];
                in.readFully(buf);
                errorMessage.append(new String(buf));

                preferences.put(nextName, buf);

                errorMessage.append(")");
            }

        } catch (IOException e) {
        }


        return preferences;
    }

    private synchronized void load() {
        if (preferences == null) {
            byte[] bytes = storage.getBytes("Preferences");
            if (bytes != null) {
                preferences = parse(bytes);
            } else {
                storage.store(new byte[2000], "Preferences");
                preferences = new Hashtable();
            }
            dirty = false;
        }
    }
}

package com.google.android.location.system.storage;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

/**
 * The place cache's encryption key, kept in a file with the time it was made: a key older than the
 * rotation period, or a file that can't be read, is replaced by a new random key. Used by
 * PlaceCacheManager.
 */
public final class PlaceKeyFile {
    private static final int KEY_LENGTH_BYTES = 32;

    private final long rotationPeriodMillis;
    private final File file;

    public PlaceKeyFile(Context context, long rotationPeriodMillis, File file) {
        this.rotationPeriodMillis = rotationPeriodMillis;
        this.file = file;
    }

    public byte[] getKey() {
        long now = System.currentTimeMillis();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            long created = in.readLong();
            byte[] key = new byte[KEY_LENGTH_BYTES];
            in.readFully(key);
            if (now >= created && now - created < rotationPeriodMillis) {
                return key;
            }
        } catch (IOException e) {
            // No key yet, or an unreadable one: make a new key below.
        }
        byte[] key = new byte[KEY_LENGTH_BYTES];
        new SecureRandom().nextBytes(key);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeLong(now);
            out.write(key);
        } catch (IOException e) {
            // The key still serves this run; the next run makes another.
        }
        return key;
    }
}

package com.google.http.core.cache.impl;

import android.content.Context;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Blobs kept as files in a directory of the app's private files, one file per key. */
final class ContextFiles {
    private final File dir;

    ContextFiles(Context context, String name) {
        dir = new File(context.getFilesDir(), name);
    }

    /**
     * Every character other than letters, digits, dot, underscore and hyphen becomes an
     * underscore, so "a/b:c" is stored as "a_b_c".
     */
    private File file(String key) {
        // Keys may hold path characters; the file name is the key with those replaced.
        return new File(dir, key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    /**
     * Returns the number of bytes written, or 0 on failure. Null data stores an empty file, which
     * also returns 0.
     */
    synchronized int write(byte[] data, String key) {
        if (data == null) {
            data = new byte[0];
        }
        dir.mkdirs();
        File target = file(key);
        // The data goes to a temporary file first, and the target is replaced only after the whole
        // blob is written.
        File temp = new File(dir, target.getName() + ".tmp");
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(data);
        } catch (IOException e) {
            temp.delete();
            return 0;
        }
        return temp.renameTo(target) ? data.length : 0;
    }

    synchronized byte[] read(String key) {
        File source = file(key);
        if (!source.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) source.length()];
        try (InputStream in = new FileInputStream(source)) {
            int done = 0;
            // read may return fewer bytes than asked, so this loops until the array is full. A
            // file that ends early gives null.
            while (done < data.length) {
                int n = in.read(data, done, data.length - done);
                if (n < 0) {
                    return null;
                }
                done += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    synchronized boolean delete(String key) {
        return file(key).delete();
    }
}

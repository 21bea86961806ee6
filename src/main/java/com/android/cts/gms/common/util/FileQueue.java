package com.android.cts.gms.common.util;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A queue of entries kept in one file of the app's files folder, up to a size limit; its entries
 * are serialized objects one after another, read back in the order written.
 */
public class FileQueue {
    private final File file;
    private final long sizeLimit;

    public FileQueue(Context context, String name, long sizeLimit) {
        // The app's private files folder keeps the file until the app's data is cleared.
        this.file = new File(context.getFilesDir(), name);
        this.sizeLimit = sizeLimit;
    }

    /**
     * The entries of the given class in the file behind the descriptor, in order; none for a null
     * descriptor. Reading stops at the end of the file or at the first entry that can't be read;
     * the descriptor is closed then.
     */
    public static <T> Iterator<T> readEntries(ParcelFileDescriptor descriptor, Class<T> type) {
        List<T> entries = new ArrayList<>();
        if (descriptor == null) {
            return entries.iterator();
        }
        // Closing the stream also closes the descriptor, including when reading fails.
        try (FileInputStream in = new ParcelFileDescriptor.AutoCloseInputStream(descriptor)) {
            // The stream header is read first, so an empty file ends here with EOFException and
            // gives no entries.
            ObjectInputStream objects = new ObjectInputStream(in);
            while (true) {
                Object entry = objects.readObject();
                // Entries of another class are skipped, and reading goes on.
                if (type.isInstance(entry)) {
                    entries.add(type.cast(entry));
                }
            }
        } catch (EOFException end) {
            // all read
        } catch (IOException | ClassNotFoundException e) {
            // Entries read before the bad one are kept. Anything after it is lost once add
            // rewrites the file.
            android.util.Log.w("FileQueue", "stopped reading entries", e);
        }
        return entries.iterator();
    }

    /** The file that holds the entries. */
    public File getFile() {
        return file;
    }

    /**
     * Appends an entry; false, and nothing written, when the file has reached its size limit.
     * The file is written again whole, so that it stays one stream of entries.
     */
    public synchronized boolean add(Serializable entry) throws IOException {
        // The limit is checked before writing, so one entry can take the file past it. For
        // example, a 200-byte entry added at 990 of 1000 bytes gives 1190 bytes.
        if (file.length() >= sizeLimit) {
            return false;
        }
        List<Object> entries = new ArrayList<>();
        if (file.exists()) {
            // Each add reads the whole file back, so its cost grows with the file. Only calls on
            // the same instance are serialized.
            Iterator<Object> it = readEntries(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), Object.class);
            while (it.hasNext()) {
                entries.add(it.next());
            }
        }
        entries.add(entry);
        // One stream writes a single header. Appending with a new stream would put a second header
        // mid-file, which readEntries cannot read. The FileOutputStream empties the file first, so
        // a failed write leaves only the entries written so far.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            for (Object each : entries) {
                out.writeObject(each);
            }
        }
        return true;
    }
}

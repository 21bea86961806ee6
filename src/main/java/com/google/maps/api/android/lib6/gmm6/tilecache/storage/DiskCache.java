package com.google.maps.api.android.lib6.gmm6.tilecache.storage;

import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.s.a.b.b.f_2;
import com.google.s.a.cache.Clock;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tile repository's disk cache: the server's building messages, each under its key with the
 * time it goes stale, kept in one file per cache name and locale (the buildings' names are
 * localized) in the repository's directory. TileRepository opens it in
 * its directory and initializes it with the store's clock; LocalTileStore reads and keeps
 * buildings through it. The file frames each entry itself (key, stale time, message bytes); no
 * file of the program fixes a layout for it.
 */
public final class DiskCache {
  private final String locale;
  private final String name;
  private final Metadata type;
  private final Map<String, Entry> entries = new LinkedHashMap<>();
  private File file;
  private Clock clock;

  /** A stored building message and the time it goes stale (negative: never). */
  static final class Entry {
    final long expires;
    final byte[] data;

    Entry(long expires, byte[] data) {
      this.expires = expires;
      this.data = data;
    }
  }

  public DiskCache(String locale, String name, Metadata type) {
    this.locale = locale;
    this.name = name;
    this.type = type;
  }

  /** Opens the cache's file in the directory; false when the directory cannot be used. */
  public boolean open(File directory) {
    if (directory == null || !(directory.isDirectory() || directory.mkdirs())) {
      return false;
    }
    file = new File(directory, name + "_" + locale);
    return true;
  }

  /** Reads the stored entries, dropping those already stale by the clock. */
  public synchronized void initialize(Clock clock) {
    this.clock = clock;
    entries.clear();
    if (!file.exists()) {
      return;
    }
    try (DataInputStream in =
        new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
      while (true) {
        String key;
        try {
          key = in.readUTF();
        } catch (EOFException end) {
          break;
        }
        long expires = in.readLong();
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        if (expires < 0 || expires > clock.now()) {
          entries.put(key, new Entry(expires, data));
        }
      }
    } catch (IOException e) {
      entries.clear();
      file.delete();
    }
  }

  /** The stored message for a key, or null when none is kept. */
  public synchronized f_2 read(String key) {
    Entry entry = entries.get(key);
    if (entry == null) {
      return null;
    }
    try {
      return new f_2(type).a(new ByteArrayInputStream(entry.data));
    } catch (IOException e) {
      entries.remove(key);
      return null;
    }
  }

  /** The time the stored message for a key goes stale. */
  public synchronized long expiresAt(String key) {
    Entry entry = entries.get(key);
    return entry != null ? entry.expires : -1L;
  }

  /** Keeps a message under its key and writes the file. */
  public synchronized void write(String key, f_2 message, long expires) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try {
      message.b(bytes);
    } catch (IOException e) {
      return;
    }
    entries.put(key, new Entry(expires, bytes.toByteArray()));
    try (DataOutputStream out =
        new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
      for (Map.Entry<String, Entry> stored : entries.entrySet()) {
        out.writeUTF(stored.getKey());
        out.writeLong(stored.getValue().expires);
        out.writeInt(stored.getValue().data.length);
        out.write(stored.getValue().data);
      }
    } catch (IOException e) {
      file.delete();
    }
  }
}

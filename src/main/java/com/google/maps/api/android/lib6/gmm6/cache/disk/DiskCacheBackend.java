package com.google.maps.api.android.lib6.gmm6.cache.disk;

import com.google.maps.api.android.lib6.gmm6.cache.CacheEntry;
import com.google.protos.maps.api.descriptors.ServiceBinderLink;
import com.google.shared.core.data.proto.ProtoMessage;
import com.google.shared.core.data.proto.ProtoReader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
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
 * The disk half of the engine's TileCache: the server's answers for cache entries, kept in one
 * file as framed entry messages (ServiceBinderLink.entryGroup, filed under their hash key) and read
 * back as cache entries. Used by TileCache, CacheRequest, DiskCacheLoader.
 */
public final class DiskCacheBackend {
  private final File file;
  private final Map<String, ProtoMessage> entries = new LinkedHashMap<>();

  private DiskCacheBackend(File file) {
    this.file = file;
  }

  /** Opens the cache file, reading the entries it holds; a file that does not read starts empty. */
  public static DiskCacheBackend open(File file) {
    DiskCacheBackend backend = new DiskCacheBackend(file);
    if (file.exists()) {
      try (DataInputStream in =
          new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
        while (true) {
          ProtoMessage entry;
          try {
            entry = ProtoReader.read(ServiceBinderLink.entryGroup, in);
          } catch (EOFException end) {
            break;
          }
          backend.entries.put(entry.getString(1), entry);
        }
      } catch (IOException e) {
        backend.entries.clear();
        file.delete();
      }
    }
    return backend;
  }

  /** The stored entry for a hash key, as a cache entry found on disk; null when none is stored. */
  public synchronized CacheEntry getEntry(String hash) {
    ProtoMessage stored = entries.get(hash);
    if (stored == null) {
      return null;
    }
    CacheEntry entry = new CacheEntry();
    entry.applyResponse(stored);
    return entry;
  }

  /** Stores a server answer under its hash key and writes the file. */
  public synchronized void put(ProtoMessage response) {
    entries.put(response.getString(1), response);
    write();
  }

  /** Drops every stored entry and the file. */
  public synchronized void clear() {
    entries.clear();
    file.delete();
  }

  private void write() {
    try (DataOutputStream out =
        new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)))) {
      for (ProtoMessage entry : entries.values()) {
        byte[] data = entry.toByteArray();
        out.writeInt(data.length);
        out.write(data);
      }
    } catch (IOException e) {
      file.delete();
    }
  }
}

package com.google.android.location.cache;

import com.google.android.location.data.CipherStore;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One cache file: a format version, then the bytes encrypted with the cache's cipher. A file of
 * another version is refused.
 */
final class ShardFile {
  private final short version;
  private final File file;
  private final CipherStore cipher;

  ShardFile(short version, File file, CipherStore cipher) {
    this.version = version;
    this.file = file;
    this.cipher = cipher;
  }

  byte[] read() throws IOException {
    try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
      // writeShort's bytes are read back unsigned, so only versions 0 to 32767 match what was
      // written.
      int found = in.readUnsignedShort();
      if (found != version) {
        // Throws before decrypting, so a file of another version is never parsed.
        throw new IOException("Cache file version " + found + ", expected " + version);
      }
      // Only the second part of the cipher's pair, the bytes, is returned.
      return (byte[]) cipher.read(in).second;
    }
  }

  void write(byte[] data) throws IOException {
    // FileOutputStream truncates the file first, so a failed write leaves it partial or empty.
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
      out.writeShort(version);
      cipher.write(out, data);
    }
  }
}

package com.google.android.location.util;

import android.support.v4.util.AtomicFile;

import com.google.android.location.data.CipherStore;
import com.google.android.location.util2.LocationUtils;
import com.google.protobuf.a.f_2;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Simple class for storing and retrieving encrypted, versioned protocol buffers
 * from a file.
 */

public final class ProtoFileStore {

  public final CipherStore cipher;
  /**
   * Written as an unsigned short header; a file with any other header is rejected on read.
   */
  public final int version = 2;
  public final AtomicFile atomicFile;

  /**
   * @param file  The file to store the proto into
   * @param cipher  The CipherStore wrapping the cipher
   */
  public ProtoFileStore(File file, CipherStore cipher) {
    this.cipher = cipher;
    atomicFile = new AtomicFile(file);
  }

  /**
   * Reads the contents of the file and parses out the provided proto.
   * @param result  The proto object to initialize from file
   * @return The proto object initialized with any data found in the file
   */
  public f_2 readProto(f_2 result) throws IOException {
    return readProtoFrom(atomicFile.openRead(), result);
  }

  /**
   * Reads the contents of the file and parses out the provided proto.
   * @param inputStream The input stream for reading from a AtomicFile
   * @param result  The proto object to initialize from file
   * @return The proto object initialized with any data found in the file
   */
  private f_2 readProtoFrom(InputStream inputStream, f_2 result)
      throws IOException {
    // Without a cipher nothing can be decrypted, so reading fails with an IOException.
    if (cipher == null) {
      throw new IOException("No cipher specified.");
    }
    DataInputStream input = null;
    try {
      input = new DataInputStream(inputStream);
      int readVersion = input.readUnsignedShort();
      // Stored data from a different format version is refused instead of being parsed.
      if (readVersion != version) {
        throw new IOException(String.format(
            "Invalid version, desired = %d, actual = %d", version, readVersion));
      }
      byte[] bytes = (byte[]) cipher.read(input).second;
      result.a(bytes, bytes.length);
    } finally {
      LocationUtils.closeQuietly((Closeable) null);
      LocationUtils.closeQuietly(input);
    }
    return result;
  }

  /**
   * Writes the provided proto to a file.
   * @param proto The proto to serialize
   */
  public void writeProto(f_2 proto) {
    FileOutputStream output = null;
    try {
      // AtomicFile writes into a backup-protected copy; finishWrite commits it, failWrite rolls
      // back to the previous contents.
      output = atomicFile.startWrite();
      if (cipher == null) {
        throw new IOException("No cipher specified.");
      }
      DataOutputStream oos = new DataOutputStream(output);
      oos.writeShort(version);
      byte[] bytes = proto.g();
      cipher.write(oos, bytes); // Don't close this because it closes the underlying stream
      atomicFile.finishWrite(output);
    } catch (IOException e) {
      if (output != null) {
        atomicFile.failWrite(output);
      }
    }
  }
}

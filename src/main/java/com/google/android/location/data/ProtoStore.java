package com.google.android.location.data;

import com.google.android.location.platform.Storage;
import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.s.a.b.b.a_2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * An encrypted file that holds one message of a network location cache: the file's version and
 * key, the version and key of files written before (still readable), the message type, and who
 * checks what is read back. Used by SeenDevicesCache, NlpStats: the file is the
 * version (a short, in the clear), then the message's bytes sealed with the key of that version
 * (CipherStore's block).
 */
public final class ProtoStore {
  final int previousVersion;
  final byte[] previousKey;
  final int version;
  final byte[] key;
  final Metadata type;
  final File file;
  final ProtoValidator validator;
  final Storage storage;

  public ProtoStore(int previousVersion, byte[] previousKey, int version, byte[] key,
      Metadata type, File file, ProtoValidator validator, Storage storage) {
    this.previousVersion = previousVersion;
    this.previousKey = previousKey;
    this.version = version;
    this.key = key;
    this.type = type;
    this.file = file;
    this.validator = validator;
    this.storage = storage;
  }

  /** Writes the message under the current version and key, replacing the file. */
  public void write(a_2 message) throws IOException {
    writeSealed(file, version, key, message.d(), storage);
  }

  /**
   * Reads the message back: a file of the current or the previous version is opened with that
   * version's key; any other version, a block that does not open, or a message that the validator
   * refuses is an IOException (a missing file: FileNotFoundException).
   */
  public a_2 read() throws IOException {
    a_2 message = new a_2(type).mergeFrom(readSealed(file, version, key, previousVersion, previousKey));
    if (validator != null && !validator.isValid(message)) {
      throw new IOException("Invalid message in " + file);
    }
    return message;
  }

  /** The file's version (a short), then the data sealed with the key; storage hears of the file. */
  static void writeSealed(File file, int version, byte[] key, byte[] data, Storage storage)
      throws IOException {
    DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
    try {
      if (storage != null) {
        storage.onFileCreated(file);
      }
      out.writeShort(version);
      CipherStore.create(key, null).write(out, data);
    } finally {
      out.close();
    }
  }

  /** The data of a file of the version, or of the previous version when its key is given. */
  static byte[] readSealed(File file, int version, byte[] key, int previousVersion,
      byte[] previousKey) throws IOException {
    DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
    try {
      int fileVersion = in.readUnsignedShort();
      byte[] fileKey;
      if (fileVersion == version) {
        fileKey = key;
      } else if (fileVersion == previousVersion && previousKey != null) {
        fileKey = previousKey;
      } else {
        throw new IOException("Incompatible version " + fileVersion + " in " + file);
      }
      return (byte[]) CipherStore.create(fileKey, null).read(in).second;
    } finally {
      in.close();
    }
  }

  @Override
  public String toString() {
    return "ProtoStore[" + file + ", version " + version + "]";
  }
}

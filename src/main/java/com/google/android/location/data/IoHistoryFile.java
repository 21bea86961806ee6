package com.google.android.location.data;

import android.content.Context;

import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * One message kept in an encrypted file of the data directory, which its owner (the CacheClient)
 * checks when it is read back. Written from its caller (ActivityScheduler): the file, named after
 * the owner's class, is the version (a short), then the message's bytes in CipherStore's block
 * under the key. A file of the previous version, another version, a block that does not open or a
 * message that the owner refuses reads as an IOException.
 */
public final class IoHistoryFile {
  final int previousVersion;
  final Context context;
  final int version;
  final File file;
  final Metadata type;
  final Executor executor;
  final CacheClient client;
  final byte[] key;

  public IoHistoryFile(int previousVersion, Context context, int version, File directory,
      Metadata type, Executor executor, CacheClient client, byte[] key) {
    this.previousVersion = previousVersion;
    this.context = context;
    this.version = version;
    this.file = new File(directory, client.getClass().getSimpleName());
    this.type = type;
    this.executor = executor;
    this.client = client;
    this.key = key;
  }

  public ProtoMessage load() throws IOException {
    DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)));
    try {
      int fileVersion = in.readUnsignedShort();
      if (fileVersion != version) {
        throw new IOException("Incompatible version " + fileVersion + " in " + file);
      }
      byte[] data = (byte[]) CipherStore.create(key, null).read(in).second;
      ProtoMessage message = new ProtoMessage(type).mergeFrom(data);
      if (!client.isValid(message)) {
        throw new IOException("Invalid message in " + file);
      }
      return message;
    } finally {
      in.close();
    }
  }

  public void save(ProtoMessage message) throws IOException {
    byte[] data = message.toByteArray();
    DataOutputStream out =
        new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file)));
    try {
      out.writeShort(version);
      CipherStore.create(key, null).write(out, data);
    } finally {
      out.close();
    }
  }
}

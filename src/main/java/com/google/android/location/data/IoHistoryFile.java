package com.google.android.location.data;

import android.content.Context;

import com.google.messages.runtime.metadata.fields.Metadata;
import com.google.serialization.proto.wire.io.ProtoMessage;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * One message kept in an encrypted file of the data directory, which its owner (the CacheClient)
 * checks when it is read back. Used by ActivityScheduler: the file, named after
 * the owner's class, is the version (a short), then the message's bytes in CipherStore's block
 * under the key (ProtoStore's file form). A file of the previous version, another version, a block
 * that does not open or a message that the owner refuses reads as an IOException.
 */
public final class IoHistoryFile {
  final int version;
  final File file;
  final Metadata type;
  final CacheClient client;
  final byte[] key;

  public IoHistoryFile(int previousVersion, Context context, int version, File directory,
      Metadata type, Executor executor, CacheClient client, byte[] key) {
    this.version = version;
    this.file = new File(directory, client.getClass().getSimpleName());
    this.type = type;
    this.client = client;
    this.key = key;
  }

  public ProtoMessage load() throws IOException {
    ProtoMessage message =
        new ProtoMessage(type).mergeFrom(ProtoStore.readSealed(file, version, key, 0, null));
    if (!client.isValid(message)) {
      throw new IOException("Invalid message in " + file);
    }
    return message;
  }

  public void save(ProtoMessage message) throws IOException {
    ProtoStore.writeSealed(file, version, key, message.toByteArray(), null);
  }
}

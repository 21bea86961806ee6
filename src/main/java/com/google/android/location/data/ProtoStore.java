package com.google.android.location.data;

import com.google.android.location.platform.Storage;
import com.google.messages.runtime.metadata.fields.Metadata;

import java.io.File;

/**
 * An encrypted file that holds one message of a network location cache: the file's version and
 * key, the version and key of files written before (still readable), the message type, and who
 * checks what is read back. Written from its callers: the one that compiles (SeenDevicesCache)
 * only builds it, so it keeps its settings; reading and writing it are called by files that stay
 * out (NlpStats, CacheUpdater).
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

  @Override
  public String toString() {
    return "ProtoStore[" + file + ", version " + version + "]";
  }
}

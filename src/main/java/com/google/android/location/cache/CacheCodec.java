package com.google.android.location.cache;

import com.google.android.location.data.CacheEntry;
import com.google.http.cache.proto.message.ProtoMessage;
import com.google.s.a.b.b.a_2;

import java.io.IOException;

/**
 * How a cache store keeps its entries in its file message (NlpStats): each entry is one message
 * in fieldNumber, made and read by the store's entry converter. The file
 * message is an a_2 and the converters (CacheEntryCodec) work on the same messages under the
 * http.cache name; a message crosses from one name to the other as its bytes, over its own table.
 */
final class CacheCodec {
  /** The file message's field that holds the entries. */
  final int fieldNumber = 1;
  final Converter converter;

  CacheCodec(CacheEntryCodec codec) {
    this.converter = new Converter(codec);
  }

  /** The message under the file's name. */
  static a_2 toFileMessage(ProtoMessage message) {
    try {
      return new a_2(message.getType()).a(message.toByteArray());
    } catch (IOException e) {
      throw new IllegalStateException(e.getMessage(), e);
    }
  }

  /** The message under the converters' name. */
  static ProtoMessage toCodecMessage(a_2 message) {
    try {
      return new ProtoMessage(message.getType()).mergeFrom(message.d());
    } catch (IOException e) {
      throw new IllegalArgumentException(e.getMessage(), e);
    }
  }

  /** The store's converter, on the file's messages. */
  static final class Converter {
    private final CacheEntryCodec codec;

    Converter(CacheEntryCodec codec) {
      this.codec = codec;
    }

    a_2 toProto(Object key, CacheEntry entry) {
      return toFileMessage(codec.toProto(key, entry));
    }

    Object fromProto(a_2 message) {
      return codec.fromProto(toCodecMessage(message));
    }

    CacheEntry toEntry(a_2 message) {
      return codec.toEntry(toCodecMessage(message));
    }
  }
}

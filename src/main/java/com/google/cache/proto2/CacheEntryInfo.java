/*
 * Holds four optional numeric values as a nano protobuf message, where null means the field is
 * absent. writeTo emits only the non-null fields, in field order 1 to 4, and then any unknown
 * fields it kept. computeSerializedSize adds up the same fields. mergeFrom reads tags until it
 * gets a zero tag or storeUnknownField refuses one.
 */
package com.google.cache.proto2;

public final class CacheEntryInfo extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer level = null;
  public Integer mode = null;
  public Integer priority = null;
  public Long durationMillis = null;

  public CacheEntryInfo() {
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so the library computes it on first
    // request instead of reusing a stale number.
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.level != null) {
      output.c(1, this.level.intValue());
    }
    if (this.mode != null) {
      output.c(2, this.mode.intValue());
    }
    if (this.priority != null) {
      output.c(3, this.priority.intValue());
    }
    if (this.durationMillis != null) {
      output.a(4, this.durationMillis.longValue());
    }
    // Appends the unknown fields that mergeFrom kept through storeUnknownField, so entries with
    // unrecognised field numbers survive a parse-and-write round trip.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.level != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(1, this.level.intValue());
    }
    if (this.mode != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(2, this.mode.intValue());
    }
    if (this.priority != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(3, this.priority.intValue());
    }
    if (this.durationMillis != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(4, this.durationMillis.longValue());
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // A tag is the field number shifted left three bits, ORed with the wire type. For example,
        // 8 is field 1 with wire type 0, and 32 is field 4. A repeated entry overwrites the
        // earlier value, so the last one read wins.
        case 8:
          this.level = Integer.valueOf(input.i());
          continue;
        case 16:
          this.mode = Integer.valueOf(input.i());
          continue;
        case 24:
          this.priority = Integer.valueOf(input.i());
          continue;
        case 32:
          this.durationMillis = Long.valueOf(input.j());
          continue;
        default:
          // storeUnknownField keeps the entry in unknownFieldData for writeTo to re-emit; a false
          // return ends parsing early with the fields read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}

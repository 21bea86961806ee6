/*
 * Wraps one optional long timestamp as field 1 of a nano protobuf message. writeTo emits it only
 * when non-null, followed by any unknown fields that mergeFrom kept.
 */
package com.google.cache.proto2;

public final class TimestampInfo extends com.google.protobuf.nano.ExtendableMessageNano {
  public Long timestamp = null;

  public TimestampInfo() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.timestamp != null) {
      output.b(1, this.timestamp.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.timestamp != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.timestamp.longValue());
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
        // Tag 8 is field 1 with wire type 0. A repeated entry replaces the earlier timestamp, and
        // no range check applies.
        case 8:
          this.timestamp = Long.valueOf(input.j());
          continue;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}

/*
 * Carries a Long timestamp under field 1 and four optional booleans under fields 2 to 5 as a
 * protobuf nano message. mergeFrom keeps the last value read for each field and passes other tags
 * to storeUnknownField. writeTo emits only non-null members, and computeSerializedSize must count
 * those same members.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class BooleanFlags extends ExtendableMessageNano {
  public Long timestamp = null;
  public Boolean active = null;
  public Boolean pinned = null;
  public Boolean hidden = null;
  public Boolean locked = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with wire type 0; the decoded value is stored in a Long.
        case 8:
          timestamp = input.j();
          continue;
        case 16:
          active = input.d();
          continue;
        case 24:
          pinned = input.d();
          continue;
        case 32:
          hidden = input.d();
          continue;
        case 40:
          locked = input.d();
          continue;
        // A false result from storeUnknownField stops parsing and returns the message as filled so
        // far.
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  public BooleanFlags() {
    {
      unknownFieldData = null;
      cachedSize = -1;
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (timestamp != null) {
      output.a(1, timestamp);
    }
    if (active != null) {
      output.writeBool(2, active);
    }
    if (pinned != null) {
      output.writeBool(3, pinned);
    }
    if (hidden != null) {
      output.writeBool(4, hidden);
    }
    if (locked != null) {
      output.writeBool(5, locked);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (timestamp != null) {
      size += CodedOutputByteBufferNano.e(1, timestamp);
    }
    if (active != null) {
      // Each bool adds one payload byte. Its tag also fits in one byte, because fields 2 to 5 give
      // tags 16 to 40.
      size += CodedOutputByteBufferNano.c(2) + 1;
    }
    if (pinned != null) {
      size += CodedOutputByteBufferNano.c(3) + 1;
    }
    if (hidden != null) {
      size += CodedOutputByteBufferNano.c(4) + 1;
    }
    if (locked != null) {
      size += CodedOutputByteBufferNano.c(5) + 1;
    }
    return size;
  }
}

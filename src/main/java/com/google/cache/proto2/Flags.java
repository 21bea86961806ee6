/*
 * Holds three optional booleans and an optional policy value as protobuf fields 1 to 4. Reading
 * fills each field from its varint tag, and writing emits only the non-null fields in field order.
 * computeSerializedSize must add the same fields with the same sizes as writeTo.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Flags extends ExtendableMessageNano {
  public Boolean enabled = null;
  public Boolean visible = null;
  public Boolean locked = null;
  public Integer policy = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          enabled = input.d();
          break;
        }
        case 16: {
          visible = input.d();
          break;
        }
        case 24: {
          locked = input.d();
          break;
        }
        case 32: {
          // Only policy values 0 to 3 are accepted. Any other number, such as 7, is read and
          // dropped: policy keeps its earlier value, or null on a fresh message, and the number is
          // not kept as unknown data.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              policy = value;
              break;
          }
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  public Flags() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (enabled != null) {
      output.a(1, enabled);
    }
    if (visible != null) {
      output.a(2, visible);
    }
    if (locked != null) {
      output.a(3, locked);
    }
    if (policy != null) {
      output.a(4, policy);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (enabled != null) {
      // A boolean value takes one byte on the wire, added to what c gives for the field number.
      size += CodedOutputByteBufferNano.c(1) + 1;
    }
    if (visible != null) {
      size += CodedOutputByteBufferNano.c(2) + 1;
    }
    if (locked != null) {
      size += CodedOutputByteBufferNano.c(3) + 1;
    }
    if (policy != null) {
      size += CodedOutputByteBufferNano.f(4, policy);
    }
    return size;
  }
}

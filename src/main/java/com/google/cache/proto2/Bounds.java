/*
 * Holds four optional double coordinates and converts them to and from protobuf wire format.
 * mergeFrom reads tags until it meets a 0 tag or storeUnknownField returns false, filling each
 * field it recognises. writeTo emits only the non-null fields in field-number order, then lets the
 * base class write any unknown data it kept. computeSerializedSize must count exactly the bytes
 * that writeTo emits.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Bounds extends ExtendableMessageNano {
  public Double top = null;
  public Double left = null;
  public Double bottom = null;
  public Double right = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 9, 17, 25 and 33 are fields 1 to 4 with wire type 1, built as field << 3 | 1 (for
        // example 2 << 3 | 1 = 17). The long that is read is reinterpreted bit for bit as a
        // double, and a repeated field overwrites the earlier value.
        case 9: {
          top = Double.longBitsToDouble(input.l());
          break;
        }
        case 17: {
          left = Double.longBitsToDouble(input.l());
          break;
        }
        case 25: {
          bottom = Double.longBitsToDouble(input.l());
          break;
        }
        case 33: {
          right = Double.longBitsToDouble(input.l());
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

  public Bounds() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (top != null) {
      output.a(1, top);
    }
    if (left != null) {
      output.a(2, left);
    }
    if (bottom != null) {
      output.a(3, bottom);
    }
    if (right != null) {
      output.a(4, right);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (top != null) {
      // Each present double adds 8 bytes of value to what c gives for its field number.
      size += CodedOutputByteBufferNano.c(1) + 8;
    }
    if (left != null) {
      size += CodedOutputByteBufferNano.c(2) + 8;
    }
    if (bottom != null) {
      size += CodedOutputByteBufferNano.c(3) + 8;
    }
    if (right != null) {
      size += CodedOutputByteBufferNano.c(4) + 8;
    }
    return size;
  }
}

/*
 * Holds an optional minimum and maximum as protobuf varint fields 1 and 2, reading, writing and
 * sizing each only when present. Nothing checks that minimum is at most maximum.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Size extends ExtendableMessageNano {
  public Integer minimum = null;
  public Integer maximum = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Tags 8 and 16 are fields 1 and 2. Any int, including a negative, is stored, and a
          // later occurrence replaces an earlier one.
          minimum = input.i();
          break;
        }
        case 16: {
          maximum = input.i();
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

  public Size() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (minimum != null) {
      output.a(1, minimum);
    }
    if (maximum != null) {
      output.a(2, maximum);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Starts from the base class's count for unknown data, then adds each present field as writeTo
    // emits it.
    int size = super.computeSerializedSize();
    if (minimum != null) {
      size += CodedOutputByteBufferNano.f(1, minimum);
    }
    if (maximum != null) {
      size += CodedOutputByteBufferNano.f(2, maximum);
    }
    return size;
  }
}

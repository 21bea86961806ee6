/*
 * Holds one optional mode value as protobuf field 1. It is read as a varint and kept only when it
 * lies in the accepted set, then written and sized only when set.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Mode extends ExtendableMessageNano {
  public Integer mode = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Only 0 to 4 are accepted. A value of 5 is read, discarded and leaves mode as it was,
          // so that number is not written back out.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              mode = value;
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

  public Mode() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (mode != null) {
      output.a(1, mode);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (mode != null) {
      size += CodedOutputByteBufferNano.f(1, mode);
    }
    return size;
  }
}

/*
 * Holds an optional kind, limited to a fixed set of values, and an optional count, as protobuf
 * fields 1 and 2; Envelope carries it as its payload. Reading fills the fields, while writing and
 * sizing cover only the set ones before any unknown data.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class TypedValue2 extends ExtendableMessageNano {
  public Integer kind = null;
  public Integer count = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Kind accepts 0 to 12; 13 or any negative number is read and dropped, leaving kind
          // unchanged.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
              kind = value;
              break;
          }
          break;
        }
        case 16: {
          count = input.i();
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

  public TypedValue2() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (kind != null) {
      output.a(1, kind);
    }
    if (count != null) {
      // Count is written with c and sized with g, unlike kind, which uses a and f. The two must
      // stay paired for the size to match the output.
      output.c(2, count);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (kind != null) {
      size += CodedOutputByteBufferNano.f(1, kind);
    }
    if (count != null) {
      size += CodedOutputByteBufferNano.g(2, count);
    }
    return size;
  }
}

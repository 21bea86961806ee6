/*
 * Pairs an optional string label with an optional double weight as protobuf fields 1 and 2, and
 * reads, writes and sizes them. Any other field goes through storeUnknownField.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class KeyValue extends ExtendableMessageNano {
  public String label = null;
  public Double weight = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          label = input.e();
          break;
        }
        // Tag 17 is field 2 with the 64-bit wire type (2 << 3 | 1), and the long that is read is
        // turned back into a double by its raw bits.
        case 17: {
          weight = Double.longBitsToDouble(input.l());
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

  public KeyValue() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (label != null) {
      output.a(1, label);
    }
    if (weight != null) {
      output.a(2, weight);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (label != null) {
      size += CodedOutputByteBufferNano.b(1, label);
    }
    if (weight != null) {
      // The weight adds a fixed 8 bytes of value, while the label is passed whole to b because its
      // size depends on its text.
      size += CodedOutputByteBufferNano.c(2) + 8;
    }
    return size;
  }
}

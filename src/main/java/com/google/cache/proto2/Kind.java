/*
 * Holds one optional status value as protobuf field 1. It is read as a varint and accepted only
 * within a fixed set, and writeTo and computeSerializedSize handle it only when it is set.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Kind extends ExtendableMessageNano {
  public Integer status = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Values 0, 1 and 2 are stored. Any other, such as 3 or -1, is consumed and dropped,
          // which leaves status unchanged and keeps no trace in the unknown data.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
              status = value;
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

  public Kind() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (status != null) {
      output.a(1, status);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (status != null) {
      size += CodedOutputByteBufferNano.f(1, status);
    }
    return size;
  }
}

/*
 * Holds two optional values, scope and level, as protobuf varint fields 1 and 2, each accepted
 * only within its own set. Writing and sizing cover only the fields that are set.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Range2 extends ExtendableMessageNano {
  public Integer scope = null;
  public Integer level = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Scope accepts only 1 and 2, so 0 is dropped here, unlike the checked fields of the
          // other messages in this package, which accept 0.
          int value = input.i();
          switch (value) {
            case 1:
            case 2:
              scope = value;
              break;
          }
          break;
        }
        case 16: {
          // Level accepts 1 to 4. A value of 0 or 5 is read and discarded, leaving level as it
          // was.
          int value = input.i();
          switch (value) {
            case 1:
            case 2:
            case 3:
            case 4:
              level = value;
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

  public Range2() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (scope != null) {
      output.a(1, scope);
    }
    if (level != null) {
      output.a(2, level);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (scope != null) {
      size += CodedOutputByteBufferNano.f(1, scope);
    }
    if (level != null) {
      size += CodedOutputByteBufferNano.f(2, level);
    }
    return size;
  }
}

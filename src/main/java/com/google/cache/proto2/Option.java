/*
 * Holds an optional category, checked against an accepted set, and an optional unchecked index, as
 * protobuf fields 1 and 2. Reading fills them, and writing and sizing cover only the non-null
 * ones, followed by any unknown data.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Option extends ExtendableMessageNano {
  public Integer category = null;
  public Integer index = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Category accepts 0 to 6 only; 7 or any negative number is dropped, and category keeps
          // its previous value.
          int value = input.i();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
              category = value;
              break;
          }
          break;
        }
        case 16: {
          // Index has no range check, so any int that is read is stored, including negatives.
          index = input.i();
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

  public Option() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (category != null) {
      output.a(1, category);
    }
    if (index != null) {
      output.a(2, index);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (category != null) {
      size += CodedOutputByteBufferNano.f(1, category);
    }
    if (index != null) {
      size += CodedOutputByteBufferNano.f(2, index);
    }
    return size;
  }
}

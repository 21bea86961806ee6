/*
 * Holds two enum-like ints, field 1 limited to 0 to 4 and field 2 limited to 0 to 2, plus an
 * unrestricted count as field 3, all varints. mergeFrom drops out-of-range type values without
 * keeping them as unknown data. writeTo and computeSerializedSize cover the non-null fields in
 * number order, then the unknown data.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with two enum-like int fields and a count.
 */
public final class TypedIntMessage extends ExtendableMessageNano {

  public Integer primaryType = null;
  public Integer secondaryType = null;
  public Integer count = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8: {
          // Values outside the known range are ignored.
          int value = input.i();
          // primaryType accepts 0 to 4; an input of 5, for example, is dropped and the field keeps
          // any earlier value.
          switch (value) {
          case 0:
          case 1:
          case 2:
          case 3:
          case 4:
            this.primaryType = value;
            break;
          }
          break;
        }
        case 16: {
          // secondaryType has a narrower range, 0 to 2, so an input of 3 is read and discarded.
          int value = input.i();
          switch (value) {
          case 0:
          case 1:
          case 2:
            this.secondaryType = value;
            break;
          }
          break;
        }
        case 24: {
          // count has no range check, so negative values are stored as well.
          this.count = input.i();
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


  public TypedIntMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.primaryType != null) {
      output.a(1, (int) primaryType);
    }
    if (this.secondaryType != null) {
      output.a(2, (int) secondaryType);
    }
    if (this.count != null) {
      output.a(3, (int) count);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must count the same non-null fields that writeTo writes.
    int size = super.computeSerializedSize();
    if (this.primaryType != null) {
      size += CodedOutputByteBufferNano.f(1, (int) primaryType);
    }
    if (this.secondaryType != null) {
      size += CodedOutputByteBufferNano.f(2, (int) secondaryType);
    }
    if (this.count != null) {
      size += CodedOutputByteBufferNano.f(3, (int) count);
    }
    return size;
  }

}

/*
 * Holds one optional mode number under field 1. Parsing accepts only the values 0, 1 and 2, and
 * writeTo and computeSerializedSize encode whatever mode holds.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ModeMessage extends ExtendableMessageNano {
  public Integer mode = null;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        case 8:
          // Tag 8 is field 1 as a varint. The value is read in full before the range check, so the
          // stream stays in step even when the value is dropped.
          int value = input.readInt32();
          // Values outside the known modes are ignored.
          switch (value) {
          case 0:
          case 1:
          case 2:
            // A later valid occurrence replaces an earlier one. An out-of-range value leaves any
            // earlier mode in place; for example, input 1 then 7 leaves mode as 1.
            this.mode = Integer.valueOf(value);
            break;
          default:
            break;
          }
      }
    }
  }

  public ModeMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ModeMessage)) {
      return false;
    }
    ModeMessage other = (ModeMessage) o;
    return (mode == null ? other.mode == null
        : mode.equals(other.mode))
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (mode == null ? 0 : mode.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (mode != null) {
      output.writeInt32(1, mode.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (mode != null) {
      // Sized from the current mode value, the same one writeTo emits as field 1.
      size += CodedOutputByteBufferNano.computeInt32Size(1, mode.intValue());
    }
    return size;
  }
}

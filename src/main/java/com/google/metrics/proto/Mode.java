/*
 * Wraps a single int, field 1, in nano protobuf encoding: writeTo and computeSerializedSize both
 * skip it when it is 0, and mergeFrom keeps only wire values 0 to 4.
 */
package com.google.metrics.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Mode extends ExtendableMessageNano<Mode> {
  public int mode = 0;

  public Mode() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    return o == this ? true : o instanceof Mode ? (this.mode ==
        ((Mode)o).mode) && (unknownFieldDataEquals((Mode)o)) : false;
  }

  @Override
  public final int hashCode() {
    int mode1 = this.mode;
    // With mode 2 this is (2 + 527) * 31 = 16399, plus the unknown-field hash.
    return ((mode1 + 527) * 31 + unknownFieldDataHashCode());
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.mode != 0) {
      output.writeInt32(1, this.mode);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int n = super.computeSerializedSize();
    if (this.mode != 0) {
      n += CodedOutputByteBufferNano.computeInt32Size(1, this.mode);
    }

    return n;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        // An out-of-range value is read and discarded, leaving mode unchanged; it is not stored as
        // an unknown field.
        int i = input.readInt32();
        switch (i)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
          this.mode = i;
        }
        break;
      }
    }
  }
}

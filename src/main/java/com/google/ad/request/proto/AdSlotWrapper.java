/*
 * Wraps one optional AdUnit as field 1, length-delimited, with tag 10. Parsing creates the AdUnit
 * on first use and merges any repeated occurrence into it. Writing and sizing include it only when
 * it is non-null, followed by the unknown data.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A wrapper holding a single AdUnit.
 */
public final class AdSlotWrapper extends ExtendableMessageNano {

  public AdUnit adUnit = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          // If field 1 never appears, adUnit stays null after parsing, so callers must check it
          // before reading its contents.
          if (this.adUnit == null) {
            this.adUnit = new AdUnit();
          }
          input.readMessage(this.adUnit);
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


  public AdSlotWrapper() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.adUnit != null) {
      output.a(1, adUnit);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.adUnit != null) {
      size += CodedOutputByteBufferNano.b(1, adUnit);
    }
    return size;
  }

}

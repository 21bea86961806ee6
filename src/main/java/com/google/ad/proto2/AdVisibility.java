/*
 * Wraps one optional AdStatus under field 1; AdRequest carries this message as its header.
 * mergeFrom merges every field-1 entry into the same AdStatus, and writeTo and
 * computeSerializedSize skip the field when it is null.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class AdVisibility extends MessageNano {

  public AdStatus visibility = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (this.visibility == null) {
            this.visibility = new AdStatus();
          }
          input.readMessage(this.visibility);
          break;
        // Any other key goes to WireFormatNano.a; a false result ends parsing and returns the
        // message as filled so far.
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AdVisibility()  {
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (visibility != null) {
      output.a(1, visibility);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (visibility != null) {
      size += CodedOutputByteBufferNano.b(1, visibility);
    }
    return size;
  }
}

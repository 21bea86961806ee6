/*
 * Protocol buffer nano message pairing a name string (field 1, tag 10) with an optional nested
 * Label (field 2, tag 18). Each is left out of the output when empty or null.
 */
package com.google.ag.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class LabeledItem extends MessageNano {

  public String name = "";
  public Label label = null;

  public LabeledItem() {
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          name = input.readString();
          break;
        case 18:
          // Repeated occurrences of field 2 merge into one Label, so a later text value overwrites
          // an earlier one.
          if (label == null) {
            label = new Label();
          }
          input.readMessage(label);
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!name.equals("")) {
      output.writeString(1, name);
    }
    // A null label writes nothing, but an empty non-null Label still writes field 2 with zero
    // length.
    if (label != null) {
      output.writeMessage(2, label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cached = super.computeSerializedSize();
    if (!name.equals("")) {
      cached += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (label != null) {
      cached += CodedOutputByteBufferNano.computeMessageSize(2, label);
    }
    return cached;
  }
}

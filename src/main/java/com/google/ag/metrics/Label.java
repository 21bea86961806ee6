/*
 * Protocol buffer nano message with one string field, number 1 (tag 10), which is written and
 * sized only when non-empty.
 */
package com.google.ag.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Label extends MessageNano {

  public String text = "";

  public Label() {
    // -1 marks the cached size as not yet computed.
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
          text = input.readString();
          break;
        default:
          // Any other tag is skipped, and parsing stops when the skip reports false.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (!text.equals("")) {
      output.writeString(1, text);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cached = super.computeSerializedSize();
    // This must use the same non-empty test as writeTo, so the computed size matches the bytes
    // written.
    if (!text.equals("")) {
      cached += CodedOutputByteBufferNano.computeStringSize(1, text);
    }
    return cached;
  }
}

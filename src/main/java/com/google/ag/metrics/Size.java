/*
 * Protocol buffer nano message with two int fields, width and height. Both use wire type 5, a
 * fixed 4-byte value, under tags 13 and 21.
 */
package com.google.ag.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Size extends MessageNano {

  public int width = 0;
  public int height = 0;

  public Size() {
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // 13 is field 1 * 8 + 5, and 21 is field 2 * 8 + 5.
        case 13:
          width = input.k();
          break;
        case 21:
          height = input.k();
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
    if (width != 0) {
      output.b(1, width);
    }
    if (height != 0) {
      output.b(2, height);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cached = super.computeSerializedSize();
    if (width != 0) {
      // A fixed 32-bit field always takes 4 bytes after its tag, so a width of 1 costs as much as
      // a width of 100000.
      cached += CodedOutputByteBufferNano.computeTagSize(1) + 4;
    }
    if (height != 0) {
      cached += CodedOutputByteBufferNano.computeTagSize(2) + 4;
    }
    return cached;
  }
}

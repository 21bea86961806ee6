/*
 * Protocol buffer nano message holding one int, kind, in field 1 (tag 8). parseFrom creates a new
 * instance and fills it from a byte array through the library's static merge.
 */
package com.google.ag.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Level2 extends MessageNano {

  public int kind = 0;

  public static Level2 parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
    return mergeFrom(new Level2(), data);
  }

  public Level2() {
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // The local kind shadows the field; a negative value or one of 6 or more leaves
          // this.kind unchanged.
          int kind = input.i();
          // Values outside the known range are ignored.
          switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.kind = kind;
              break;
          }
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
    // Zero is the default and is not written, so it reads back as absent.
    if (kind != 0) {
      output.a(1, kind);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cached = super.computeSerializedSize();
    if (kind != 0) {
      cached += CodedOutputByteBufferNano.f(1, kind);
    }
    return cached;
  }
}

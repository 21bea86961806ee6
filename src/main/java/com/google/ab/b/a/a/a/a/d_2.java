package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Authenticate-instrument response (response type 23): a (the status: 1 accepted, 2 the code was
 * rejected), as AuthenticateInstrumentCallbacks reads it and the local payments handler fills it.
 */
public final class d_2 extends MessageNano {
  public int a;

  public d_2() {
    this.a = 0;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Zero is the default and is left off the wire, so a zero status and an absent one read back
    // the same.
    if (this.a != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.a);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != 0) {
      output.writeInt32(1, this.a);
    }
    super.writeTo(output);
  }

  @Override
  public final d_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint (1 << 3 | 0). If field 1 appears more than once, the last
        // value read wins.
        case 8:
          this.a = input.readInt32();
          break;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Bin-derived-data request: a (the digits and locale), b (the environment), as
 * NetworkPaymentServiceConnection.getBinDerivedData fills it.
 */
public final class e_2 extends MessageNano {
  public q a;
  public int b;

  public e_2() {
    this.a = null;
    this.b = 0;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A null a writes nothing. A q with every field empty still writes field 1, with a length of
    // zero.
    if (this.a != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.a);
    }
    if (this.b != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, this.b);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null) {
      output.writeMessage(1, this.a);
    }
    if (this.b != 0) {
      output.writeInt32(2, this.b);
    }
    super.writeTo(output);
  }

  @Override
  public final e_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited (1 << 3 | 2). A second field 1 on the wire merges
        // into the same q rather than replacing it.
        case 10:
          if (this.a == null) {
            this.a = new q();
          }
          input.readMessage(this.a);
          break;
        // Tag 16 is field 2 as a varint; the last one read wins.
        case 16:
          this.b = input.readInt32();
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

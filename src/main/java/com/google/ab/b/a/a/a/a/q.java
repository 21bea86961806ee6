package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * A card's leading digits to look up: a (the digits), b (the buyer's locale), as
 * NetworkPaymentServiceConnection.getBinDerivedData fills it.
 */
public final class q extends MessageNano {
  public String a;
  public t b;

  public q() {
    this.a = "";
    this.b = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // An empty a writes nothing and reads back as "", so an empty digit string and an absent one
    // cannot be told apart.
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    if (this.b != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.b);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null && !this.a.equals("")) {
      output.writeString(1, this.a);
    }
    if (this.b != null) {
      output.writeMessage(2, this.b);
    }
    super.writeTo(output);
  }

  @Override
  public final q mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.a = input.readString();
          break;
        // Tag 18 is field 2, length-delimited (2 << 3 | 2). A repeated field 2 merges into the b
        // already present.
        case 18:
          if (this.b == null) {
            this.b = new t();
          }
          input.readMessage(this.b);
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

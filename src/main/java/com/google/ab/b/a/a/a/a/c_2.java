package com.google.ab.b.a.a.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Authenticate-instrument request: a (the instrument's id), as AuthenticateInstrumentFragment
 * fills it.
 */
public final class c_2 extends MessageNano {
  public String a;

  public c_2() {
    // The empty string is the default, so a field missing from the input leaves it empty.
    this.a = "";
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Null and empty are not written; the size must skip exactly what writeTo skips.
    if (this.a != null && !this.a.equals("")) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
    }
    return size;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.a != null && !this.a.equals("")) {
      output.writeString(1, this.a);
    }
    super.writeTo(output);
  }

  @Override
  public final c_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2.
        case 10:
          this.a = input.readString();
          break;
        default:
          // Unknown fields are skipped; a false return ends the parse.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

/*
 * Protocol buffer nano message holding a name, two numbers and an optional nested Size. mergeFrom
 * reads tags 10, 16, 24 and 34 (fields 1 to 4) until end of input. writeTo and
 * computeSerializedSize emit and count only non-default fields, in the same order.
 */
package com.google.ag.metrics;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class Envelope extends MessageNano {

  public String name = "";
  public long createdMillis = 0L;
  public long updatedMillis = 0L;
  public Size size = null;

  public Envelope() {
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
        case 16:
          createdMillis = input.j();
          break;
        case 24:
          updatedMillis = input.j();
          break;
        case 34:
          // A repeated field 4 merges into the existing Size rather than replacing it.
          if (size == null) {
            size = new Size();
          }
          input.readMessage(size);
          break;
        default:
          // Unrecognised fields are skipped, and parsing ends with the fields read so far when the
          // skip returns false.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    // An empty name, zero numbers and a null size are defaults and are left out of the output.
    if (!name.equals("")) {
      output.writeString(1, name);
    }
    if (createdMillis != 0L) {
      output.b(2, createdMillis);
    }
    if (updatedMillis != 0L) {
      output.b(3, updatedMillis);
    }
    if (size != null) {
      output.writeMessage(4, size);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int cached = super.computeSerializedSize();
    if (!name.equals("")) {
      cached += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (createdMillis != 0L) {
      cached += CodedOutputByteBufferNano.f(2, createdMillis);
    }
    if (updatedMillis != 0L) {
      cached += CodedOutputByteBufferNano.f(3, updatedMillis);
    }
    if (size != null) {
      cached += CodedOutputByteBufferNano.computeMessageSize(4, size);
    }
    return cached;
  }
}

/*
 * Models a protobuf nano message holding a fixed 64-bit timestamp, a string and a boolean, and
 * parses, writes, sizes and compares it. Fields at their defaults (0, the empty string, false) are
 * not written, and computeSerializedSize checks the same conditions as writeTo.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class TimedSample extends MessageNano {
  public long timestamp = 0;
  public String text = "";
  public boolean flag = false;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      int tag = protoInput.a();
      // 9 is field 1 fixed64 (1*8+1), 18 is field 2 length-delimited, and 24 is field 3 varint.
      switch (tag) {
        case 0:
          return this;
        case 9:
          timestamp = protoInput.l();
          break;
        case 18:
          text = protoInput.e();
          break;
        case 24:
          flag = protoInput.d();
          break;
        default:
          if (!WireFormatNano.a(protoInput, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public TimedSample() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TimedSample)) {
      return false;
    }
    TimedSample timedSample = (TimedSample) obj;
    if (timestamp != timedSample.timestamp) {
      return false;
    }
    if (text == null) {
      if (timedSample.text != null) {
        return false;
      }
    } else if (!text.equals(timedSample.text)) {
      return false;
    }
    return flag == timedSample.flag;
  }

  @Override
  public final int hashCode() {
    // Combines the folded timestamp, the text hash (0 when null) and 1231 or 1237 for flag,
    // multiplying by 31 between fields and starting from 527.
    return (((((int) (timestamp ^ (timestamp >>> 32))) + 527) * 31) + (text == null ? 0 : text.hashCode()))
        * 31
        + (flag ? 1231 : 1237);
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano protoOutput) {
    // text must not be null when writing, since equals is called on it a few steps later.
    if (timestamp != 0) {
      protoOutput.c(1, timestamp);
    }
    if (!text.equals("")) {
      protoOutput.a(2, text);
    }
    if (flag) {
      protoOutput.a(3, flag);
    }
    super.writeTo(protoOutput);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    // The timestamp always costs its tag plus 8 bytes, because it is encoded as fixed64 rather
    // than as a varint.
    if (timestamp != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.c(1) + 8;
    }
    if (!text.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.b(2, text);
    }
    return flag ? computeSerializedSize + (CodedOutputByteBufferNano.c(3) + 1) : computeSerializedSize;
  }
}

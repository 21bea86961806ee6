/*
 * Holds a count, a text string and a long timestamp as protobuf fields 1 to 3, and converts them
 * to and from the wire format. Zero and empty values are treated as absent by both writeTo and
 * computeSerializedSize, which must keep matching skip rules.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class StatusMessage extends MessageNano {
  public int count = 0;
  public String text = "";
  public long timestamp = 0;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
  while (true) {
    int tag = input.a();
    switch (tag) {
      case 0:
        return this;
      // Tag 8 is field 1 and tag 24 is field 3, both varints (1*8+0, 3*8+0); tag 18 is field 2,
      // length-delimited.
      case 8:
        count = input.i();
        break;
      case 18:
        text = input.e();
        break;
      case 24:
        timestamp = input.j();
        break;
      default:
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        break;
    }
  }
  }

  public StatusMessage() {
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StatusMessage)) {
      return false;
    }
    StatusMessage other = (StatusMessage) o;
    boolean result = true;
    if (count != other.count) {
      result = false;
    } else {
      if (text == null) {
        result = other.text == null;
      } else {
        result = text.equals(other.text);
      }
    }
    if (result) {
      result = timestamp == other.timestamp;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = hash * 31 + count;
    hash = hash * 31 + (text == null ? 0 : text.hashCode());
    // Folds the 64-bit timestamp into an int the same way Long.hashCode does, mixing the high and
    // low halves.
    hash = hash * 31 + (int) (timestamp ^ (timestamp >>> 32));
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    // A count or timestamp of 0 is not written, so after a round trip it reads back as the default
    // 0 anyway.
    if (count != 0) {
      output.a(1, count);
    }
    if (!text.equals("")) {
      output.a(2, text);
    }
    if (timestamp != 0) {
      output.b(3, timestamp);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (count != 0) {
      computedSize += CodedOutputByteBufferNano.f(1, count);
    }
    if (!text.equals("")) {
      computedSize += CodedOutputByteBufferNano.b(2, text);
    }
    if (timestamp != 0) {
      computedSize += CodedOutputByteBufferNano.f(3, timestamp);
    }
    return computedSize;
  }
}

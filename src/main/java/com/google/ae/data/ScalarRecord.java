/*
 * Holds an int count, a string text and a long timestamp as a protocol buffer nano message with
 * fields 1 to 3. mergeFrom dispatches on tags 8, 18 and 24 until tag 0 or until WireFormatNano.a
 * returns false. writeTo and computeSerializedSize both omit zero numbers and the empty string,
 * and must keep the same conditions.
 */
package com.google.ae.data;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ScalarRecord extends MessageNano {

  public int count;
  public String text;
  public long timestamp;

  @Override
public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.count = input.i();
          break;
        case 18:
          this.text = input.e();
          break;
        case 24:
          this.timestamp = input.j();
          break;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  public ScalarRecord() {
    count = 0;
    text = "";
    timestamp = 0L;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ScalarRecord)) {
      return false;
    }
    ScalarRecord other = (ScalarRecord) obj;
    if (count != other.count) {
      return false;
    }
    if (text == null) {
      if (other.text != null) {
        return false;
      }
    } else {
      if (!text.equals(other.text)) {
        return false;
      }
    }

    if (timestamp != other.timestamp) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int result = 17;
    result = result * 31 + count;
    result = result * 31 + ((text == null) ? 0 : text.hashCode());
    // Folds the 64-bit timestamp into 32 bits as Long.hashCode does; for a timestamp of 1L << 32
    // the xor gives 0x100000001, which casts to 1.
    result = result * 31 + (int) (timestamp ^ (timestamp >>> 32));
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (count != 0) {
      output.a(1, count);
    }
    // text must be non-null here because equals is called on it.
    if (!text.equals("")) {
      output.a(2, text);
    }
    if (timestamp != 0L) {
      output.b(3, timestamp);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (count != 0) {
      size += CodedOutputByteBufferNano.f(1, count);
    }
    if (!text.equals("")) {
      size += CodedOutputByteBufferNano.b(2, text);
    }
    // Uses the same zero check as writeTo so the counted size matches the bytes written.
    if (timestamp != 0L) {
      size += CodedOutputByteBufferNano.f(3, timestamp);
    }
    return size;
  }
}

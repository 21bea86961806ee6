/*
 * Wraps a single optional string, field 1, as a protobuf nano message with parsing, serialisation,
 * equality and hashing. mergeFrom keeps the last field-1 value it sees and hands every other tag
 * to storeUnknownField, whose retained data writeTo appends after text.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Label
    extends ExtendableMessageNano {

  public String text = null;

  public Label() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
        int tag = input.a();
        switch (tag) {
            case 0:
                return this;
            // Tag 10 is field 1, length-delimited; a later occurrence overwrites an earlier one.
            case 10:
                text = input.e();
                break;
            default:
                if (!storeUnknownField(input, tag)) {
                    return this;
                }
                break;
        }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Label)) {
      return false;
    }
    Label other = (Label) o;
    if (text == null ? other.text != null : !text.equals(other.text)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, the seed every message here starts from; a null text contributes 0.
    int result = 527 + (text == null ? 0 : text.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (text != null) {
        output.writeString(1, text);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (text != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, text);
    }
    return size;
  }
}

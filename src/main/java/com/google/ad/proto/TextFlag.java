/*
 * Pairs an optional string with an optional boolean as fields 1 and 2 of a protobuf nano message.
 * Each field is written and counted only when it is non-null.
 */
package com.google.ad.proto;

public final class TextFlag extends com.google.protobuf.nano.ExtendableMessageNano<TextFlag> {

  public String text = null;
  /**
   * Boxed so that unset (null) differs from false; an explicit false is still written and counted.
   */
  public Boolean flag = null;

  public TextFlag() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TextFlag)) {
      return false;
    }
    TextFlag other = (TextFlag)o;
    if (text == null ? other.text != null : !text.equals(other.text)) {
      return false;
    }
    // Boolean.equals compares values, so separately boxed true values match.
    if (flag == null ? other.flag != null : !flag.equals(other.flag)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @java.lang.Override
  public final int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + (text == null ? 0 : text.hashCode());
    hashCode = 31 * hashCode + (flag == null ? 0 : flag.hashCode());
    return 31 * hashCode + unknownFieldDataHashCode();
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (text != null) {
      output.writeString(1, text);
    }
    if (flag != null) {
      // The boolean goes out as a single value byte, which is why computeSerializedSize adds
      // exactly 1 for it.
      output.writeBool(2, flag.booleanValue());
    }
    super.writeTo(output);
  }

  @java.lang.Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (text != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, text);
    }
    if (flag != null) {
      // tag size plus one byte for the bool value
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(2) + 1;
    }
    return size;
  }

  @java.lang.Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tag 10 is field 1 length-delimited, and 16 is field 2 as a varint; a later occurrence
        // overwrites the earlier value.
        case 10: {
          text = input.e();
          break;
        }
        case 16: {
          flag = input.d();
          break;
        }
      }
    }
  }

}

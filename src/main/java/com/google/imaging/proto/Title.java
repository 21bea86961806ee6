/*
 * Wraps one optional string, text (field 1), as a protobuf nano message. writeTo and
 * computeSerializedSize include it only when it is non-null. mergeFrom overwrites it on each tag
 * 10 and passes any other tag to storeUnknownField.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;

public final class Title
    extends com.google.protobuf.nano.ExtendableMessageNano {

  public String text = null;

  public Title() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (text != null) {
      output.a(1, text);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (text != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, text);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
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

}

/*
 * Wraps one optional string (field 1) as a protobuf nano message. writeTo emits it only when
 * non-null, and computeSerializedSize counts the same bytes. mergeFrom overwrites it on each tag
 * 10, so the last occurrence wins, and passes any other tag to storeUnknownField.
 */
package com.google.imaging.proto;

import com.google.protobuf.nano.MessageNano;

public final class Name extends com.google.protobuf.nano.ExtendableMessageNano {

  public String name = null;

  public Name() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (name != null) {
      output.a(1, name);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (name != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, name);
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
          name = input.e();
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

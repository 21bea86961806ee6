/*
 * Holds one optional string, text, as protobuf field 1. Parsing, writing and size counting are
 * kept in step so that the computed size matches the bytes written.
 */
package com.google.cache.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Label extends ExtendableMessageNano {
  public String text = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited. A later occurrence replaces the text, and other
        // tags go to storeUnknownField.
        case 10: {
          text = input.e();
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  /**
   * Starts with no unknown data and a cachedSize of -1, meaning no size has been computed yet.
   */
  public Label() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (text != null) {
      output.a(1, text);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (text != null) {
      size += CodedOutputByteBufferNano.b(1, text);
    }
    return size;
  }
}

/*
 * Holds one optional string as field 1 (tag 10, length-delimited), which is null when absent.
 * mergeFrom sets it, keeping the last occurrence, and stores any other tag as unknown data.
 * writeTo and computeSerializedSize include it only when it is non-null.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class SingleStringMessage extends ExtendableMessageNano {

  /**
   * AdRecord embeds this message as its primary field.
   */
  public String value = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10: {
          this.value = input.e();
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


  public SingleStringMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.value != null) {
      output.writeString(1, value);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The size counts the value only when it is non-null, matching writeTo.
    int size = super.computeSerializedSize();
    if (this.value != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, value);
    }
    return size;
  }

}

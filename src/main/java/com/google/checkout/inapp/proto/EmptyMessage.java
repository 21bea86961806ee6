/*
 * Defines a message with no fields. Parsing reads and discards every field until input ends or
 * parseUnknownField refuses a tag, and the class adds nothing of its own when written.
 */
package com.google.checkout.inapp.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessage extends MessageNano {
    
  public EmptyMessage() {
    super();
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while(true) {
      int tag = input.readTag();
      switch(tag) {
      case 0:
        return this;
      default:
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }
}

/*
 * Defines a protobuf nano message with no fields of its own. mergeFrom passes every nonzero tag to
 * WireFormatNano.a and returns when the tag is 0 or that call returns false.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyRequest extends MessageNano {
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoInput) {
    while (true) {
      int tag = protoInput.a();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!WireFormatNano.a(protoInput, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public EmptyRequest() {
    cachedSize = -1;
  }
}

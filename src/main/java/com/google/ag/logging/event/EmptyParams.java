/*
 * Defines a protobuf nano message with no fields of its own. mergeFrom hands every nonzero tag to
 * WireFormatNano.a and stops when the tag is 0 or that call returns false.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyParams extends MessageNano {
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

  public EmptyParams() {
    cachedSize = -1;
  }
}

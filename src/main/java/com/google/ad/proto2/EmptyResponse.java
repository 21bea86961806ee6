/*
 * Declares a protobuf nano message without fields. Its mergeFrom hands each non-zero key to
 * WireFormatNano.a and returns on 0 or when that call gives false.
 */
package com.google.ad.proto2;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyResponse extends MessageNano  {

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!WireFormatNano.a(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public EmptyResponse()  {
    cachedSize = -1;
  }
}

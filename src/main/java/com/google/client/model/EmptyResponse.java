/*
 * Parses a message with no declared fields: every nonzero tag is handed to storeUnknownField, and
 * parsing ends at tag 0 or when that call returns false.
 */
package com.google.client.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Message without declared fields.
 */
public final class EmptyResponse extends ExtendableMessageNano {

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    for (;;) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }
}

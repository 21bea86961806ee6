/*
 * Parses a message that declares no fields: every nonzero tag is passed to storeUnknownField, and
 * reading stops at tag 0 or when that call returns false.
 */
package com.google.pages.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Message without declared fields.
 */
public final class EmptyMessage extends ExtendableMessageNano {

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

  /**
   * Clears unknown data and marks the size as not yet computed.
   */
  public EmptyMessage() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
}

/*
 * A protobuf nano message with no declared fields: mergeFrom keeps every tag it reads as unknown
 * field data, which the inherited size and write methods reproduce on serialization.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class EmptyMessage extends ExtendableMessageNano {
  public EmptyMessage() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }
}

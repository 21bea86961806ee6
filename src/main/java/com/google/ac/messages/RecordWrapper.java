/*
 * Wraps one optional ProfileMessage at field 1 as a single-field envelope: absent when null,
 * nested as a length-delimited message when set.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class RecordWrapper extends ExtendableMessageNano {
  public ProfileMessage profile;

  public RecordWrapper() {
    this.profile = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.profile != null) {
      // Adds one tag byte, the varint length and the nested message's size, which that message
      // computes from its own non-null fields.
      return size + CodedOutputByteBufferNano.computeMessageSize(1, this.profile);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Created lazily, then reused on repeated field-1 tags, so later occurrences merge into
          // the same ProfileMessage instead of replacing it.
          if (this.profile == null) {
            this.profile = new ProfileMessage();
          }
          input.readMessage(this.profile);
          break;
        default:
          if (storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.profile != null) {
      output.writeMessage(1, this.profile);
    }
    super.writeTo(output);
  }
}

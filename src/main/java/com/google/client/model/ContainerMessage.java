/*
 * Wraps a single nested PayloadHolder in field 2. mergeFrom creates the holder on the first tag 18
 * and merges later occurrences into it; writeTo and computeSerializedSize emit and count it only
 * when present, then defer to the base class for unknown fields.
 */
package com.google.client.model;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Message for wrapping PayloadHolder
 */
public final class ContainerMessage extends ExtendableMessageNano {

  public PayloadHolder payload;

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
        // Tag 18 is field 2, length-delimited; reusing an existing payload means repeated
        // occurrences combine rather than replace.
        case 18: {
          if (this.payload == null) {
            this.payload = new PayloadHolder();
          }
          input.readMessage(this.payload);
          break;
        }
      }
    }
  }

  /**
   * Payload starts null, so an empty container serialises to nothing but its unknown fields.
   */
  public ContainerMessage() {
    this.payload = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.payload != null) {
      output.writeMessage(2, this.payload);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.payload != null) {
      computedSize += CodedOutputByteBufferNano.computeMessageSize(2, this.payload);
    }
    return computedSize;
  }
}

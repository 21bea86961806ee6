/*
 * Wraps one StatusResponse as field 1 and is itself nested inside ContainerMessage. mergeFrom
 * creates the body on the first tag 10 and merges any later occurrence into the same object;
 * writeTo and computeSerializedSize include it only when non-null, followed by whatever unknown
 * fields the base class kept.
 */
package com.google.client.model;

import com.google.billing.legacy.StatusResponse;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Message wrapping a StatusResponse.
 */
public final class PayloadHolder extends ExtendableMessageNano {

  public StatusResponse body;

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
        // Tag 10 is field 1, length-delimited.
        case 10: {
          if (this.body == null) {
            this.body = new StatusResponse();
          }
          input.readMessage(this.body);
          break;
        }
      }
    }
  }

  /**
   * Body starts null; a cachedSize of -1 means no size has been computed yet.
   */
  public PayloadHolder() {
    this.body = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.body != null) {
      output.writeMessage(1, this.body);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computedSize = super.computeSerializedSize();
    if (this.body != null) {
      computedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.body);
    }
    return computedSize;
  }
}

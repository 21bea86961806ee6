/*
 * Wraps a single Header2 message as field 1 of a protobuf nano message. mergeFrom reads it,
 * writeTo writes it only when body is set, and parseFrom builds a Request from raw bytes.
 * computeSerializedSize counts the same field, and equals and hashCode compare only the body.
 */
package com.google.wire.records;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.logging.events.Header2;

public final class Request extends MessageNano {

  public Header2 body = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Creating the body lazily lets repeated field-1 entries merge into one Header2.
          if (this.body == null) {
            this.body = new Header2();
          }
          input.readMessage(this.body);
          continue;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  public Request() {
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Request)) {
      return false;
    }
    Request request = (Request) obj;
    if (this.body == null) {
      if (request.body == null) {
        result = true;
      }
      return result;
    } else if (this.body.equals(request.body)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // A Request with no body hashes to 527.
    return (this.body == null ? 0 : this.body.hashCode()) + 527;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.body != null) {
      output.writeMessage(1, this.body);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    // computeMessageSize covers the tag, the length prefix and the nested message's own size.
    return this.body != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(1, this.body) : computeSerializedSize;
  }

  public static Request parseFrom(byte[] data) {
    // Fills a fresh Request from the whole array through the library's static mergeFrom helper.
    return MessageNano.mergeFrom(new Request(), data);
  }
}

/*
 * Message carrying one optional string, text, at field 1; when text is null the message serializes
 * to only its unknown fields, if any.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TextHolder extends ExtendableMessageNano {
  public String text;

  public TextHolder() {
    this.text = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.text != null) {
      // Counts the tag, a varint length and the UTF-8 bytes; non-ASCII characters take more than
      // one byte each, so this can exceed text.length().
      return size + CodedOutputByteBufferNano.computeStringSize(1, this.text);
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
          // The last occurrence of field 1 wins.
          this.text = input.readString();
          break;
        default:
          // Other tags are kept; a false result ends the parse early with the fields read so far.
          if (storeUnknownField(input, tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (this.text != null) {
      output.writeString(1, this.text);
    }
    super.writeTo(output);
  }
}

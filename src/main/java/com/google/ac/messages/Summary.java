/*
 * Message of three optional strings, name (1), subtitle (2) and caption (3), each counted and
 * written only when non-null, in field-number order before the unknown fields.
 */
package com.google.ac.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Summary extends ExtendableMessageNano {
  public String caption;
  public String name;
  public String subtitle;

  public Summary() {
    this.name = null;
    this.subtitle = null;
    this.caption = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  protected final int computeSerializedSize() {
    // The total must equal the bytes writeTo produces, because an enclosing message writes this
    // value as the length prefix.
    int size = super.computeSerializedSize();
    if (this.name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    }
    if (this.subtitle != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.subtitle);
    }
    if (this.caption != null) {
      // Example: caption "hi" adds 1 tag byte, 1 length byte and 2 bytes, so 4.
      return size + CodedOutputByteBufferNano.computeStringSize(3, this.caption);
    }
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      // Tag 0 means end of input; 10, 18 and 26 are fields 1 to 3 as length-delimited values, and
      // repeats overwrite earlier ones.
      switch (tag) {
        case 0:
          return this;
        case 10:
          this.name = input.readString();
          break;
        case 18:
          this.subtitle = input.readString();
          break;
        case 26:
          this.caption = input.readString();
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
    if (this.name != null) {
      output.writeString(1, this.name);
    }
    if (this.subtitle != null) {
      output.writeString(2, this.subtitle);
    }
    if (this.caption != null) {
      output.writeString(3, this.caption);
    }
    // Stored unknown fields are emitted last.
    super.writeTo(output);
  }
}

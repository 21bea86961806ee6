/*
 * Pairs an EntryList header (field 1) with a name string (field 3) as a protobuf nano message.
 * mergeFrom fills both from tags 10 and 26, and writeTo emits them in field order when set.
 * computeSerializedSize counts the same fields, so buffers sized from it fit what writeTo writes.
 * equals and hashCode treat a null header or a null name as equal only to null.
 */
package com.google.wire.records;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.logging.events.EntryList;

public final class Item extends MessageNano {

  public EntryList header = null;
  public String name = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // A repeated header tag merges into the existing EntryList rather than replacing it.
        case 10:
          if (this.header == null) {
            this.header = new EntryList();
          }
          input.readMessage(this.header);
          continue;
        // Tag 26 is field 3 with the length-delimited wire type; field 2 has no case here and goes
        // through the unknown-field path.
        case 26:
          this.name = input.readString();
          continue;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  public Item() {
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Item)) {
      return false;
    }
    Item item = (Item) obj;
    if (this.header == null) {
      if (item.header != null) {
        return false;
      }
    } else if (!this.header.equals(item.header)) {
      return false;
    }
    if (this.name == null) {
      if (item.name == null) {
        result = true;
      }
      return result;
    } else if (this.name.equals(item.name)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int i = 0;
    int hashCode = ((this.header == null ? 0 : this.header.hashCode()) + 527) * 31;
    if (this.name != null) {
      i = this.name.hashCode();
    }
    // With no header and an empty name the result is 527*31 = 16337, since the empty string hashes
    // to 0.
    return hashCode + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }
    // An empty name is left off the wire and reads back as the "" default.
    if (!this.name.equals("")) {
      output.writeString(3, this.name);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.header != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
    }
    return !this.name.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(3, this.name) : computeSerializedSize;
  }
}

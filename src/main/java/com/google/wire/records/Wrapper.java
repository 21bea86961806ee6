/*
 * Holds an EntryList header as field 1 and an Annotation trailer as field 3 of a protobuf nano
 * message. mergeFrom reads each from a length-delimited tag, creating the nested message on first
 * sight and merging later occurrences into it. writeTo and computeSerializedSize both skip null
 * fields, so the computed size matches the bytes written. equals and hashCode use both fields,
 * with null matching only null.
 */
package com.google.wire.records;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.logging.events.Annotation;
import com.google.logging.events.EntryList;

public final class Wrapper extends MessageNano {

  public EntryList header = null;
  public Annotation trailer = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          if (this.header == null) {
            this.header = new EntryList();
          }
          input.readMessage(this.header);
          continue;
        // Tag 26 is field 3 with wire type 2; field number 2 has no case here and goes through the
        // unknown-field path.
        case 26:
          if (this.trailer == null) {
            this.trailer = new Annotation();
          }
          input.readMessage(this.trailer);
          continue;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  public Wrapper() {
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Wrapper)) {
      return false;
    }
    Wrapper wrapper = (Wrapper) obj;
    if (this.header == null) {
      if (wrapper.header != null) {
        return false;
      }
    } else if (!this.header.equals(wrapper.header)) {
      return false;
    }
    // The trailer check comes last, so its outcome decides the result once the headers match.
    if (this.trailer == null) {
      if (wrapper.trailer == null) {
        result = true;
      }
      return result;
    } else if (this.trailer.equals(wrapper.trailer)) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    int i = 0;
    int hashCode = ((this.header == null ? 0 : this.header.hashCode()) + 527) * 31;
    if (this.trailer != null) {
      i = this.trailer.hashCode();
    }
    // With both fields null the result is 527*31 = 16337.
    return hashCode + i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }
    if (this.trailer != null) {
      // Field 3 follows field 1, so output stays in ascending field-number order.
      output.writeMessage(3, this.trailer);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.header != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
    }
    return this.trailer != null ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(3, this.trailer) : computeSerializedSize;
  }
}

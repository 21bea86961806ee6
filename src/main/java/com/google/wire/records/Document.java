/*
 * Carries a header message, a name, a small enumerated kind, a byte payload and a label as fields
 * 1 to 5 of a protobuf nano message. mergeFrom reads the fields by tag, merging repeated headers
 * into one EntryList and keeping only kind values 0 to 3. writeTo and computeSerializedSize skip
 * fields at their defaults and must agree on which fields are present. equals and hashCode cover
 * the same five fields, with the payload compared by content.
 */
package com.google.wire.records;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.logging.events.EntryList;

import java.util.Arrays;

public final class Document extends MessageNano {

  public EntryList header = null;
  public String name = "";
  public int kind = 0;
  public byte[] payload = WireFormatNano.EMPTY_BYTES;
  public String label = "";

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1, length-delimited. Reusing an existing header means a second
        // occurrence merges into the first instead of replacing it.
        case 10:
          if (this.header == null) {
            this.header = new EntryList();
          }
          input.readMessage(this.header);
          continue;
        case 18:
          this.name = input.readString();
          continue;
        case 24:
          // Kind arrives as a varint on tag 24, field 3.
          int value = input.readInt32();
          // Unknown kind values are ignored.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              // For example, a value of 7 leaves kind at whatever it held before, which is 0 for a
              // new Document.
              this.kind = value;
              break;
          }
          continue;
        case 34:
          // Tags 34 and 42 are fields 4 and 5, both length-delimited.
          this.payload = input.readBytes();
          continue;
        case 42:
          this.label = input.readString();
          continue;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  public Document() {
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Document)) {
      return false;
    }
    Document document = (Document) obj;
    if (this.header == null) {
      if (document.header != null) {
        return false;
      }
    } else if (!this.header.equals(document.header)) {
      return false;
    }
    if (this.name == null) {
      if (document.name != null) {
        return false;
      }
    } else if (!this.name.equals(document.name)) {
      return false;
    }
    if (this.kind != document.kind) {
      return false;
    }
    // Arrays.equals compares contents, so two distinct arrays holding the same bytes count as
    // equal.
    if (!Arrays.equals(this.payload, document.payload)) {
      return false;
    }
    if (this.label == null) {
      if (document.label == null) {
        result = true;
      }
      return result;
    } else if (this.label.equals(document.label)) {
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
    // Each field folds in as hash*31 plus its own hash, starting from 17*31 = 527. An all-default
    // Document gives 486695598, since an empty array hashes to 1 and empty strings hash to 0.
    return ((((((hashCode + i) * 31) + this.kind) * 31) + Arrays.hashCode(this.payload)) * 31) + (this.label != null ? this.label.hashCode() : 0);
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.header != null) {
      output.writeMessage(1, this.header);
    }
    if (!this.name.equals("")) {
      output.writeString(2, this.name);
    }
    if (this.kind != 0) {
      output.writeInt32(3, this.kind);
    }
    // Payload is written only when non-empty; comparing to EMPTY_BYTES by content catches any
    // zero-length array.
    if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
      output.writeBytes(4, this.payload);
    }
    if (!this.label.equals("")) {
      output.writeString(5, this.label);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.header != null) {
      computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, this.header);
    }
    if (!this.name.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
    }
    if (this.kind != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.kind);
    }
    if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
    }
    return !this.label.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(5, this.label) : computeSerializedSize;
  }
}

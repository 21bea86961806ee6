/*
 * Stores a record of ten fields as a nano protocol buffer message with fields numbered 1 to 10: an
 * int kind, four strings, a byte array and four booleans. mergeFrom delegates to parseFields,
 * which returns the concrete type and accepts only kind values 0 through 8. writeTo and
 * computeSerializedSize both skip default values (0, empty string, empty array, false) and must
 * stay in step. equals and hashCode treat a null string as distinct from an empty one, though the
 * constructor starts every string as empty.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class TaggedRecord extends MessageNano {
  public int kind;
  public String name;
  public byte[] payload;
  public boolean flag;
  public String title;
  public String label;
  public String description;
  public boolean enabled;
  public boolean visible;
  public boolean pinned;

  public final MessageNano mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
    // Delegates so that callers holding a TaggedRecord can call parseFields directly and get the
    // typed result.
    return parseFields(protoReader);
  }

  public TaggedRecord() {
    this.kind = 0;
    this.name = "";
    this.payload = WireFormatNano.EMPTY_BYTES;
    this.flag = false;
    this.title = "";
    this.label = "";
    this.description = "";
    this.enabled = false;
    this.visible = false;
    this.pinned = false;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof TaggedRecord)) {
      return false;
    }
    TaggedRecord taggedRecord = (TaggedRecord) obj;
    if (this.kind != taggedRecord.kind) {
      return false;
    }
    if (this.name == null) {
      if (taggedRecord.name != null) {
        return false;
      }
    } else if (!this.name.equals(taggedRecord.name)) {
      return false;
    }
    // The payload is compared by content, not by reference.
    if (!Arrays.equals(this.payload, taggedRecord.payload) ||
        this.flag != taggedRecord.flag) {
      return false;
    }
    if (this.title == null) {
      if (taggedRecord.title != null) {
        return false;
      }
    } else if (!this.title.equals(taggedRecord.title)) {
      return false;
    }
    if (this.label == null) {
      if (taggedRecord.label != null) {
        return false;
      }
    } else if (!this.label.equals(taggedRecord.label)) {
      return false;
    }
    if (this.description == null) {
      if (taggedRecord.description != null) {
        return false;
      }
    } else if (!this.description.equals(taggedRecord.description)) {
      return false;
    }
    return this.enabled == taggedRecord.enabled &&
        this.visible == taggedRecord.visible &&
        this.pinned == taggedRecord.pinned;
  }

  public final int hashCode() {
    // Each boolean contributes 1231 or 1237, as Boolean.hashCode does, and a null string
    // contributes 0. The hash is therefore defined for every state that equals accepts.
    return (((((((((this.kind + 527) * 31 +
        (this.name == null ? 0 : this.name.hashCode())) * 31 +
            Arrays.hashCode(this.payload)) * 31 +
                (this.flag ? 1231 : 1237)) * 31 +
                    (this.title == null ? 0 : this.title.hashCode())) * 31 +
                        (this.label == null ? 0 : this.label.hashCode())) * 31 +
                            (this.description != null ? this.description.hashCode() : 0)) * 31 +
                                (this.enabled ? 1231 : 1237)) * 31 +
                                    (this.visible ? 1231 : 1237)) * 31 +
                                        (this.pinned ? 1231 : 1237);
  }

  public final void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
    if (this.kind != 0) {
      protoWriter.writeInt32(1, this.kind);
    }
    // Calls equals on the field itself, so name, title, label and description must be non-null
    // when writing. The constructor's empty strings meet this.
    if (!this.name.equals("")) {
      protoWriter.writeString(2, this.name);
    }
    if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
      protoWriter.writeBytes(3, this.payload);
    }
    // A true boolean is written as its tag plus a single varint byte of 1, and false, being the
    // default, is omitted.
    if (this.flag) {
      protoWriter.writeBool(4, this.flag);
    }
    if (!this.title.equals("")) {
      protoWriter.writeString(5, this.title);
    }
    if (!this.label.equals("")) {
      protoWriter.writeString(6, this.label);
    }
    if (this.enabled) {
      protoWriter.writeBool(7, this.enabled);
    }
    if (this.visible) {
      protoWriter.writeBool(8, this.visible);
    }
    if (!this.description.equals("")) {
      protoWriter.writeString(9, this.description);
    }
    if (this.pinned) {
      protoWriter.writeBool(10, this.pinned);
    }
    super.writeTo(protoWriter);
  }

  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.kind != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.kind);
    }
    if (!this.name.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(2, this.name);
    }
    if (!Arrays.equals(this.payload, WireFormatNano.EMPTY_BYTES)) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.payload);
    }
    if (this.flag) {
      // A bool varint always takes one byte, hence tag size plus 1. Tags for fields 1 to 10 fit in
      // one byte, so each true boolean adds 2.
      computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(4) + 1;
    }
    if (!this.title.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(5, this.title);
    }
    if (!this.label.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(6, this.label);
    }
    if (this.enabled) {
      computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(7) + 1;
    }
    if (this.visible) {
      computeSerializedSize += CodedOutputByteBufferNano.computeTagSize(8) + 1;
    }
    if (!this.description.equals("")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.description);
    }
    return this.pinned ?
        computeSerializedSize + (CodedOutputByteBufferNano.computeTagSize(10) + 1) :
            computeSerializedSize;
  }

  public final TaggedRecord parseFields(CodedInputByteBufferNano protoReader) throws IOException {
    while (true) {
      int readTag = protoReader.readTag();
      switch (readTag) {
        case 0:
          return this;
        case 8:
          // The value is read in every case, so the stream advances even when the value is
          // rejected below.
          int readInt32 = protoReader.readInt32();
          // Only the known kind values are taken; anything else is ignored.
          switch (readInt32) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
              this.kind = readInt32;
              continue;
            // An out-of-range value leaves the previous kind in place and is not kept as an
            // unknown field. Here continue resumes the outer read loop just as break would.
            default:
              continue;
          }
        // Tags follow (field << 3) | wireType. Strings and bytes use type 2 (18, 26, 42, 50, 74),
        // and booleans and the int use type 0 (8, 32, 56, 64, 80).
        case 18:
          this.name = protoReader.readString();
          break;
        case 26:
          this.payload = protoReader.readBytes();
          break;
        case 32:
          this.flag = protoReader.readBool();
          break;
        case 42:
          this.title = protoReader.readString();
          break;
        case 50:
          this.label = protoReader.readString();
          break;
        case 56:
          this.enabled = protoReader.readBool();
          break;
        case 64:
          this.visible = protoReader.readBool();
          break;
        case 74:
          this.description = protoReader.readString();
          break;
        case 80:
          this.pinned = protoReader.readBool();
          break;
        default:
          // Any other tag is skipped and dropped, and parsing returns early if the skip meets an
          // end-group tag.
          if (!WireFormatNano.parseUnknownField(protoReader, readTag)) {
            return this;
          }
          break;
      }
    }
  }
}

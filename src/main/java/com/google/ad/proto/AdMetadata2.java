/*
 * Carries seven optional fields of a protobuf nano message: three strings, two 64-bit times, an
 * int field limited to a small set of values, and a nested AdVisibility message. mergeFrom fills
 * the public fields from a decoder, and writeTo and computeSerializedSize walk the same fields in
 * field-number order, skipping nulls, before the superclass handles unknown fields. Null means
 * absent throughout, so equals treats a null field and a set one as different and hashCode adds 0
 * for each null.
 */
package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdMetadata2 extends ExtendableMessageNano<AdMetadata2> {

  public String name = null;
  public String title = null;
  public String url = null;
  public Long startTime = null;
  public Long endTime = null;
  public Integer type = null;
  public AdVisibility metadata = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoDecoder) throws IOException {
    for (;;) {
      final int tag = protoDecoder.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tags 10, 18 and 26 are fields 1 to 3 with the length-delimited wire type (number times 8
        // plus 2); 32 and 40 are fields 4 and 5 as varints.
        case 10:
          name = protoDecoder.readString();
          break;
        case 18:
          title = protoDecoder.readString();
          break;
        case 26:
          url = protoDecoder.readString();
          break;
        case 32:
          startTime = Long.valueOf(protoDecoder.readInt64());
          break;
        case 40:
          endTime = Long.valueOf(protoDecoder.readInt64());
          break;
        case 48:
          // A value outside 0 to 3 leaves type as it was, null if never set, and is not stored
          // among the unknown fields either, so it is lost on re-serialization.
          int value = protoDecoder.readInt32();
          // values outside the known set are skipped
          switch (value) {
            case 0: // fall through
            case 1: // fall through
            case 2: // fall through
            case 3:
              this.type = Integer.valueOf(value);
              break;
          }
          break;
        case 58:
          // Reusing an existing metadata object makes a repeated field 7 merge into it rather than
          // replace it.
          if (metadata == null) {
            metadata = new AdVisibility();
          }
          protoDecoder.readMessage(metadata);
          break;
        default:
          // Tags not listed above go to the unknown-field data; a false result ends parsing early
          // with the fields read so far.
          if (!storeUnknownField(protoDecoder, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AdMetadata2() {
    super();
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) { return true; }
    if (object instanceof AdMetadata2) {
      AdMetadata2 other = (AdMetadata2)object;
      return (name == null ? other.name == null : name.equals(other.name))
          && (title == null ? other.title == null : title.equals(other.title))
          && (url == null ? other.url == null : url.equals(other.url))
          && (startTime == null ? other.startTime == null : startTime
              .equals(other.startTime))
          && (endTime == null ? other.endTime == null : endTime
              .equals(other.endTime))
          && (type == null ? other.type == null : type.equals(other.type))
          && (metadata == null ? other.metadata == null : metadata
              .equals(other.metadata))
          && unknownFieldDataEquals(other);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + (name == null ? 0 : name.hashCode());
    hash = 31 * hash + (title == null ? 0 : title.hashCode());
    hash = 31 * hash + (url == null ? 0 : url.hashCode());
    hash = 31 * hash + (startTime == null ? 0 : startTime.hashCode());
    hash = 31 * hash + (endTime == null ? 0 : endTime.hashCode());
    // The Integer is unboxed, so its int value is used directly as the hash term.
    hash = 31 * hash + (type == null ? 0 : type);
    hash = 31 * hash + (metadata == null ? 0 : metadata.hashCode());
    hash = 31 * hash + unknownFieldDataHashCode();
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (name != null) {
      output.writeString(1, name);
    }
    if (title != null) {
      output.writeString(2, title);
    }
    if (url != null) {
      output.writeString(3, url);
    }
    if (startTime != null) {
      // Fields 4 and 5 are written as plain varints, so a negative time takes ten bytes after its
      // tag.
      output.writeInt64(4, startTime.longValue());
    }
    if (endTime != null) {
      output.writeInt64(5, endTime.longValue());
    }
    if (type != null) {
      output.writeInt32(6, type.intValue());
    }
    if (metadata != null) {
      output.writeMessage(7, metadata);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The superclass size covers unknown fields, matching the super.writeTo call at the end of
    // writeTo.
    int size = super.computeSerializedSize();
    if (name != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, name);
    }
    if (title != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, title);
    }
    if (url != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, url);
    }
    if (startTime != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, startTime.longValue());
    }
    if (endTime != null) {
      size += CodedOutputByteBufferNano.computeInt64Size(5, endTime.longValue());
    }
    if (type != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, type.intValue());
    }
    if (metadata != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, metadata);
    }
    return size;
  }
}

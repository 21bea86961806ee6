/*
 * Holds four optional fields of a protobuf nano message and converts them to and from the wire
 * format. mergeFrom reads tagged fields from a decoder into the public fields, and
 * computeSerializedSize and writeTo emit only the fields that are non-null, followed by any
 * unknown fields kept by the superclass. A null field means absent, so a Boolean false is still
 * written. equals and hashCode cover the same fields plus the unknown-field data.
 */
package com.google.ad.proto;

import java.io.IOException;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class AdFlags extends ExtendableMessageNano<AdFlags> {

  public Boolean enabled = null;
  public Boolean hidden = null;
  public BlockList primary = null;
  public MessageArrayMessage secondary = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoDecoder) throws IOException {
    for (;;) {
      final int tag = protoDecoder.readTag();
      switch (tag) {
        // readTag yields 0 at the end of the input, which ends the merge with whatever has been
        // read so far.
        case 0:
          return this;
        // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 40 is
        // field 5 as a varint, and 50 and 58 are fields 6 and 7 length-delimited.
        case 8:
          enabled = protoDecoder.readBool();
          break;
        case 40:
          hidden = protoDecoder.readBool();
          break;
        case 50:
          // An existing primary is reused, so a second occurrence of field 6 in the input merges
          // into it instead of replacing it.
          if (primary == null) {
            primary = new BlockList();
          }
          protoDecoder.readMessage(primary);
          break;
        case 58:
          if (secondary == null) {
            secondary = new MessageArrayMessage();
          }
          protoDecoder.readMessage(secondary);
          break;
        default:
          // Unrecognised tags are kept in the unknown-field data so they are written back by
          // writeTo; a false result stops parsing and returns the message as read.
          if (!storeUnknownField(protoDecoder, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public AdFlags() {
    super();
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) { return true; }
    if (object instanceof AdFlags) {
      AdFlags other = (AdFlags)object;
      return (enabled == null ? other.enabled == null : enabled
          .equals(other.enabled))
          && (hidden == null ? other.hidden == null : hidden
              .equals(other.hidden))
          && (primary == null ? other.primary == null : primary
              .equals(other.primary))
          && (secondary == null ? other.secondary == null : secondary
              .equals(other.secondary))
          && unknownFieldDataEquals(other);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = 17;
    hash = 31 * hash + (enabled == null ? 0 : enabled.hashCode());
    hash = 31 * hash + (hidden == null ? 0 : hidden.hashCode());
    hash = 31 * hash + (primary == null ? 0 : primary.hashCode());
    hash = 31 * hash + (secondary == null ? 0 : secondary.hashCode());
    hash = 31 * hash + unknownFieldDataHashCode();
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (enabled != null) {
      output.writeBool(1, enabled.booleanValue());
    }
    if (hidden != null) {
      output.writeBool(5, hidden.booleanValue());
    }
    if (primary != null) {
      output.writeMessage(6, primary);
    }
    if (secondary != null) {
      output.writeMessage(7, secondary);
    }
    // Unknown fields are written after the known ones, and computeSerializedSize counts them
    // through the matching super call, so both methods must cover the same fields.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (enabled != null) {
      final boolean value = enabled.booleanValue();
      // A bool always takes one byte after its tag; field 1 has a one-byte tag, so this adds 2.
      size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
    }
    if (hidden != null) {
      final boolean value = hidden.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(5) + 1;
    }
    if (primary != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(6, primary);
    }
    if (secondary != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(7, secondary);
    }
    return size;
  }
}

/*
 * Wraps one boolean as field 1 of a protobuf nano message. mergeFrom reads it from tag 8, writeTo
 * emits it only when true, and computeSerializedSize counts the same bytes, so a false Flag
 * serializes to nothing.
 */
package com.google.wire.records;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Flag extends MessageNano {

  public boolean enabled = false;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Tag 8 is field 1 as a varint; a later occurrence overwrites an earlier one.
          this.enabled = input.readBool();
          continue;
        default:
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  public Flag() {
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Flag)) {
      return false;
    }
    if (this.enabled != ((Flag) obj).enabled) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // 1231 and 1237 are the values Boolean.hashCode uses, so true hashes to 1758 and false to
    // 1764.
    return (this.enabled ? 1231 : 1237) + 527;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.enabled) {
      output.writeBool(1, this.enabled);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    // A bool value always takes one byte after its tag.
    return this.enabled ? computeSerializedSize + CodedOutputByteBufferNano.computeTagSize(1) + 1 : computeSerializedSize;
  }

  public static Flag parseFrom(byte[] data) {
    return MessageNano.mergeFrom(new Flag(), data);
  }
}

/*
 * Stores three int32 values as fields 1, 2 and 3 of a protobuf nano message. mergeFrom reads them
 * from a tag stream, and writeTo emits the non-zero ones in field order. computeSerializedSize
 * must count exactly those fields, because the library sizes output from it. An all-zero Counter
 * writes no bytes.
 */
package com.google.wire.records;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Counter extends MessageNano {

  public int major = 0;
  public int minor = 0;
  public int patch = 0;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.readTag();
      // Each tag is the field number shifted left three bits plus the wire type, so 8, 16 and 24
      // are fields 1, 2 and 3 as varints. A tag of 0 marks the end of input, and a repeated field
      // overwrites its earlier value.
      switch (tag) {
        case 0:
          return this;
        case 8:
          this.major = input.readInt32();
          continue;
        case 16:
          this.minor = input.readInt32();
          continue;
        case 24:
          this.patch = input.readInt32();
          continue;
        default:
          // Unknown tags are skipped; parseUnknownField returns false on an end-group tag, which
          // ends this message.
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }

  public Counter() {
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Counter)) {
      return false;
    }
    Counter counter = (Counter) obj;
    if (this.major != counter.major) {
      return false;
    }
    if (this.minor != counter.minor) {
      return false;
    }
    if (this.patch != counter.patch) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Example: major 1, minor 2, patch 3 gives ((528*31+2)*31)+3 = 507473.
    return ((((this.major + 527) * 31) + this.minor) * 31) + this.patch;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.major != 0) {
      output.writeInt32(1, this.major);
    }
    if (this.minor != 0) {
      output.writeInt32(2, this.minor);
    }
    if (this.patch != 0) {
      output.writeInt32(3, this.patch);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.major != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.major);
    }
    if (this.minor != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.minor);
    }
    return this.patch != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(3, this.patch) : computeSerializedSize;
  }

  public static Counter parseFrom(byte[] data) {
    return MessageNano.mergeFrom(new Counter(), data);
  }
}

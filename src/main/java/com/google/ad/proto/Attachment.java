/*
 * Holds an optional nested KeyValue message and an optional byte payload. mergeFrom decodes them
 * from protobuf nano wire data, writeTo encodes them, and computeSerializedSize gives the byte
 * count writeTo will produce. A field left null is absent: it is skipped on write and counts as
 * equal only to another null.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;
import java.util.Arrays;

public final class Attachment extends ExtendableMessageNano {
  public KeyValue info = null;
  public byte[] data = null;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 0:
          return this;
        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2). An existing info object is reused, so a
        // repeated occurrence merges into it instead of replacing it.
        case 18:
          if (this.info == null) {
            this.info = new KeyValue();
          }
          input.readMessage(this.info);
          break;
        // Tag 26 is field 3, length-delimited. A later occurrence replaces the earlier bytes
        // outright.
        case 26:
          this.data = input.readBytes();
      }
    }
  }

  public Attachment() {
    // A cachedSize of -1 marks the serialized size as not yet computed.
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Attachment)) {
      return false;
    }
    Attachment other = (Attachment) o;
    return (info == null ? other.info == null
        : info.equals(other.info))
        && Arrays.equals(data, other.data)
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (info == null ? 0 : info.hashCode());
    result = 31 * result + Arrays.hashCode(data);
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (info != null) {
      output.writeMessage(2, info);
    }
    if (data != null) {
      output.writeBytes(3, data);
    }
    // Unknown fields kept by mergeFrom are written after the known ones, so they survive a parse
    // and re-encode.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (info != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, info);
    }
    if (data != null) {
      size += CodedOutputByteBufferNano.computeBytesSize(3, data);
    }
    return size;
  }
}

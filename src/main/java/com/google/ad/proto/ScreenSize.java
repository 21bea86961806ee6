/*
 * Carries three optional 32-bit integers (width, height and density) as fields 1 to 3, boxed so
 * that a null field is absent rather than zero. mergeFrom decodes them from varint tags, and
 * writeTo emits the non-null ones followed by the unknown fields. computeSerializedSize predicts
 * the resulting byte count.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ScreenSize extends ExtendableMessageNano {
  public Integer widthPx = null;
  public Integer heightPx = null;
  public Integer densityDpi = null;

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
        case 8:
          // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints (n << 3 | 0). A repeated field
          // keeps only its last value.
          this.widthPx = Integer.valueOf(input.readInt32());
          break;
        case 16:
          this.heightPx = Integer.valueOf(input.readInt32());
          break;
        case 24:
          this.densityDpi = Integer.valueOf(input.readInt32());
      }
    }
  }

  public ScreenSize() {
    unknownFieldData = null;
    // Marks the cached size as unknown until it is computed.
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ScreenSize)) {
      return false;
    }
    ScreenSize other = (ScreenSize) o;
    // Integer.equals compares values, so two separately parsed messages with the same numbers and
    // the same unknown data are equal.
    return (widthPx == null ? other.widthPx == null : widthPx.equals(other.widthPx))
        && (heightPx == null ? other.heightPx == null : heightPx.equals(other.heightPx))
        && (densityDpi == null ? other.densityDpi == null : densityDpi.equals(other.densityDpi))
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (widthPx == null ? 0 : widthPx.hashCode());
    result = 31 * result + (heightPx == null ? 0 : heightPx.hashCode());
    result = 31 * result + (densityDpi == null ? 0 : densityDpi.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (widthPx != null) {
      output.writeInt32(1, widthPx.intValue());
    }
    if (heightPx != null) {
      output.writeInt32(2, heightPx.intValue());
    }
    if (densityDpi != null) {
      output.writeInt32(3, densityDpi.intValue());
    }
    // Unknown fields go last, after the known ones in ascending field order.
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (widthPx != null) {
      // Each present field adds one tag byte plus its varint length. For example, widthPx 1080
      // takes 2 varint bytes, so 3 bytes in total.
      size += CodedOutputByteBufferNano.computeInt32Size(1, widthPx.intValue());
    }
    if (heightPx != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, heightPx.intValue());
    }
    if (densityDpi != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, densityDpi.intValue());
    }
    return size;
  }
}

/*
 * Holds seven optional numbers: two 32-bit integers, four doubles and a value under field 7. Each
 * is boxed so that null means the field is absent. mergeFrom decodes each field by its wire tag,
 * and writeTo emits only the non-null fields in field order, followed by unknown fields.
 * computeSerializedSize totals the same fields, so the size matches the written bytes.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class Metrics extends ExtendableMessageNano {
  /**
   * Boxed types let a missing field be told apart from an explicit zero.
   */
  public Integer rowCount = null;
  public Integer columnCount = null;
  public Double weightX = null;
  public Double weightY = null;
  public Double weightZ = null;
  public Double weightW = null;
  public Long timestampMs = null;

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
          // Tag 8 is field 1 as a varint (1 << 3 | 0). Tag 16 below is field 2 in the same form.
          this.rowCount = Integer.valueOf(input.readInt32());
          break;
        case 16:
          this.columnCount = Integer.valueOf(input.readInt32());
          break;
        case 25:
          // Tag 25 is field 3 with wire type 1 (3 << 3 | 1): a fixed 8-byte little-endian value
          // whose bits are reinterpreted as a double. Tags 33, 41 and 49 are fields 4 to 6 in the
          // same form.
          this.weightX = Double.longBitsToDouble(input.readRawLittleEndian64());
          break;
        case 33:
          this.weightY = Double.longBitsToDouble(input.readRawLittleEndian64());
          break;
        case 41:
          this.weightZ = Double.longBitsToDouble(input.readRawLittleEndian64());
          break;
        case 49:
          this.weightW = Double.longBitsToDouble(input.readRawLittleEndian64());
          break;
        // Tag 56 is field 7 as a varint (7 << 3 | 0).
        case 56:
          this.timestampMs = input.j();
      }
    }
  }

  public Metrics() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Metrics)) {
      return false;
    }
    Metrics other = (Metrics) o;
    // Doubles compare with Double.equals, which tests bit patterns: NaN equals NaN, but 0.0 and
    // -0.0 differ.
    return (rowCount == null ? other.rowCount == null
        : rowCount.equals(other.rowCount))
        && (columnCount == null ? other.columnCount == null
            : columnCount.equals(other.columnCount))
        && (weightX == null ? other.weightX == null
            : weightX.equals(other.weightX))
        && (weightY == null ? other.weightY == null
            : weightY.equals(other.weightY))
        && (weightZ == null ? other.weightZ == null
            : weightZ.equals(other.weightZ))
        && (weightW == null ? other.weightW == null
            : weightW.equals(other.weightW))
        && (timestampMs == null ? other.timestampMs == null
            : timestampMs.equals(other.timestampMs))
        && unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (rowCount == null ? 0 : rowCount.hashCode());
    result = 31 * result + (columnCount == null ? 0 : columnCount.hashCode());
    result = 31 * result + (weightX == null ? 0 : weightX.hashCode());
    result = 31 * result + (weightY == null ? 0 : weightY.hashCode());
    result = 31 * result + (weightZ == null ? 0 : weightZ.hashCode());
    result = 31 * result + (weightW == null ? 0 : weightW.hashCode());
    // Each field in turn folds into the 17/31 hash, with null giving 0, so equal messages hash
    // equally.
    result = 31 * result + (timestampMs == null ? 0 : timestampMs.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (rowCount != null) {
      output.writeInt32(1, rowCount.intValue());
    }
    if (columnCount != null) {
      output.writeInt32(2, columnCount.intValue());
    }
    if (weightX != null) {
      output.writeDouble(3, weightX.doubleValue());
    }
    if (weightY != null) {
      output.writeDouble(4, weightY.doubleValue());
    }
    if (weightZ != null) {
      output.writeDouble(5, weightZ.doubleValue());
    }
    if (weightW != null) {
      output.writeDouble(6, weightW.doubleValue());
    }
    if (timestampMs != null) {
      output.b(7, timestampMs.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (rowCount != null) {
      // Int32 size depends on the value. Small non-negative values take one varint byte, while
      // negatives are sign-extended to 10 bytes.
      size += CodedOutputByteBufferNano.computeInt32Size(1, rowCount.intValue());
    }
    if (columnCount != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, columnCount.intValue());
    }
    if (weightX != null) {
      // A double always takes 8 bytes after its tag, so no value-dependent size call is needed.
      // Field 3's tag fits in one byte, giving 9 in total.
      size += CodedOutputByteBufferNano.computeTagSize(3) + 8;
    }
    if (weightY != null) {
      size += CodedOutputByteBufferNano.computeTagSize(4) + 8;
    }
    if (weightZ != null) {
      size += CodedOutputByteBufferNano.computeTagSize(5) + 8;
    }
    if (weightW != null) {
      size += CodedOutputByteBufferNano.computeTagSize(6) + 8;
    }
    if (timestampMs != null) {
      size += CodedOutputByteBufferNano.f(7, timestampMs.longValue());
    }
    return size;
  }
}

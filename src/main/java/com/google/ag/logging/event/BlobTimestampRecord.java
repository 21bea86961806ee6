/*
 * Holds three byte arrays and a 64-bit count as a nano protocol buffer message. mergeFrom reads
 * fields 1 to 3 as length-delimited bytes and field 4 as an int64. writeTo emits them in field
 * order, and computeSerializedSize predicts how many bytes writeTo will produce. Fields left at
 * their defaults (an empty array or zero) are never written, so they read back as defaults. equals
 * and hashCode work on array contents, so two instances whose bytes are equal but separately
 * allocated compare equal.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;
import java.util.Arrays;

public final class BlobTimestampRecord extends MessageNano {
  public byte[] firstBlob;
  public byte[] secondBlob;
  public byte[] thirdBlob;
  public long count;

  /**
   * Loops over tags until readTag returns 0 at end of input, and a repeated field number
   * overwrites the earlier value. Each tag packs the field number and wire type as (number << 3) |
   * type, so 10 is field 1 length-delimited and 32 is field 4 varint.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
    while (true) {
      int readTag = protoReader.readTag();
      switch (readTag) {
        case 0:
          return this;
        case 10:
          this.firstBlob = protoReader.readBytes();
          break;
        case 18:
          this.secondBlob = protoReader.readBytes();
          break;
        case 26:
          this.thirdBlob = protoReader.readBytes();
          break;
        case 32:
          this.count = protoReader.readInt64();
          break;
        default:
          // Unknown tags are skipped and dropped rather than kept, and parsing stops early when
          // the skip reports an end-group tag.
          if (!WireFormatNano.parseUnknownField(protoReader, readTag)) {
            return this;
          }
          break;
      }
    }
  }

  public BlobTimestampRecord() {
    this.firstBlob = WireFormatNano.EMPTY_BYTES;
    this.secondBlob = WireFormatNano.EMPTY_BYTES;
    this.thirdBlob = WireFormatNano.EMPTY_BYTES;
    this.count = 0;
    // -1 marks the serialized size as not yet computed, so it is worked out on first use.
    this.cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof BlobTimestampRecord)) {
      return false;
    }
    BlobTimestampRecord blobTimestampRecord = (BlobTimestampRecord) obj;
    return Arrays.equals(this.firstBlob, blobTimestampRecord.firstBlob) &&
        Arrays.equals(this.secondBlob, blobTimestampRecord.secondBlob) &&
        Arrays.equals(this.thirdBlob, blobTimestampRecord.thirdBlob) &&
        this.count == blobTimestampRecord.count;
  }

  public final int hashCode() {
    // Folds each field into a running value that starts at 17 * 31 = 527. The long count is
    // reduced to an int by XOR of its high and low halves, as Long.hashCode does.
    return ((((((Arrays.hashCode(this.firstBlob) + 527) * 31) +
        Arrays.hashCode(this.secondBlob)) * 31) + Arrays.hashCode(this.thirdBlob)) * 31) +
            ((int) (this.count ^ (this.count >>> 32)));
  }

  public final void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
    if (!Arrays.equals(this.firstBlob, WireFormatNano.EMPTY_BYTES)) {
      protoWriter.writeBytes(1, this.firstBlob);
    }
    if (!Arrays.equals(this.secondBlob, WireFormatNano.EMPTY_BYTES)) {
      protoWriter.writeBytes(2, this.secondBlob);
    }
    if (!Arrays.equals(this.thirdBlob, WireFormatNano.EMPTY_BYTES)) {
      protoWriter.writeBytes(3, this.thirdBlob);
    }
    if (this.count != 0) {
      protoWriter.writeInt64(4, this.count);
    }
    super.writeTo(protoWriter);
  }

  /**
   * Must apply the same skip-default tests as writeTo, or the cached size would disagree with the
   * bytes actually written.
   */
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (!Arrays.equals(this.firstBlob, WireFormatNano.EMPTY_BYTES)) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(1, this.firstBlob);
    }
    if (!Arrays.equals(this.secondBlob, WireFormatNano.EMPTY_BYTES)) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(2, this.secondBlob);
    }
    if (!Arrays.equals(this.thirdBlob, WireFormatNano.EMPTY_BYTES)) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(3, this.thirdBlob);
    }
    return this.count != 0 ?
        computeSerializedSize + CodedOutputByteBufferNano.computeInt64Size(4, this.count) :
            computeSerializedSize;
  }
}

/*
 * Carries nine 32-bit integer fields, numbered 1 to 9, as a nano protocol buffer message.
 * mergeFrom fills them from varint tags, and writeTo emits each nonzero field in number order.
 * computeSerializedSize adds up the same fields' encoded sizes, so the cached size matches what
 * writeTo produces. A zero value is never written, so zero and absent read back the same. equals
 * compares all nine values, and hashCode folds them with the 31 multiplier.
 */
package com.google.ag.logging.event;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class IntCounters extends MessageNano {
  public int firstInt;
  public int secondInt;
  public int thirdInt;
  public int fourthInt;
  public int fifthInt;
  public int sixthInt;
  public int seventhInt;
  public int eighthInt;
  public int ninthInt;

  /**
   * Field n arrives with varint wire type 0 as tag 8 * n: 8 for the first field, 72 for the ninth.
   * Later values for the same field replace earlier ones, and reading stops when readTag returns
   * 0.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano protoReader) throws IOException {
    while (true) {
      int readTag = protoReader.readTag();
      switch (readTag) {
        case 0:
          return this;
        case 8:
          this.firstInt = protoReader.readInt32();
          break;
        case 16:
          this.secondInt = protoReader.readInt32();
          break;
        case 24:
          this.thirdInt = protoReader.readInt32();
          break;
        case 32:
          this.fourthInt = protoReader.readInt32();
          break;
        case 40:
          this.fifthInt = protoReader.readInt32();
          break;
        case 48:
          this.sixthInt = protoReader.readInt32();
          break;
        case 56:
          this.seventhInt = protoReader.readInt32();
          break;
        case 64:
          this.eighthInt = protoReader.readInt32();
          break;
        case 72:
          this.ninthInt = protoReader.readInt32();
          break;
        default:
          // Any other tag is skipped and discarded, including a known field number sent with a
          // different wire type (for example 10).
          if (!WireFormatNano.parseUnknownField(protoReader, readTag)) {
            return this;
          }
          break;
      }
    }
  }

  public IntCounters() {
    this.firstInt = 0;
    this.secondInt = 0;
    this.thirdInt = 0;
    this.fourthInt = 0;
    this.fifthInt = 0;
    this.sixthInt = 0;
    this.seventhInt = 0;
    this.eighthInt = 0;
    this.ninthInt = 0;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof IntCounters)) {
      return false;
    }
    IntCounters intCounters = (IntCounters) obj;
    return this.firstInt == intCounters.firstInt &&
        this.secondInt == intCounters.secondInt &&
        this.thirdInt == intCounters.thirdInt &&
        this.fourthInt == intCounters.fourthInt &&
        this.fifthInt == intCounters.fifthInt &&
        this.sixthInt == intCounters.sixthInt &&
        this.seventhInt == intCounters.seventhInt &&
        this.eighthInt == intCounters.eighthInt &&
        this.ninthInt == intCounters.ninthInt;
  }

  public final int hashCode() {
    // Starts from 527 (17 * 31) and, for each field, multiplies the running total by 31 before
    // adding it. Int overflow wraps, so the result stays deterministic.
    return ((((((((((((((((this.firstInt + 527) * 31) +
        this.secondInt) * 31) + this.thirdInt) * 31) +
            this.fourthInt) * 31) + this.fifthInt) * 31) +
                this.sixthInt) * 31) + this.seventhInt) * 31) +
                    this.eighthInt) * 31) + this.ninthInt;
  }

  /**
   * Only zero is skipped, so negative values are still written. As int32 varints they are
   * sign-extended and take ten value bytes each.
   */
  public final void writeTo(CodedOutputByteBufferNano protoWriter) throws IOException {
    if (this.firstInt != 0) {
      protoWriter.writeInt32(1, this.firstInt);
    }
    if (this.secondInt != 0) {
      protoWriter.writeInt32(2, this.secondInt);
    }
    if (this.thirdInt != 0) {
      protoWriter.writeInt32(3, this.thirdInt);
    }
    if (this.fourthInt != 0) {
      protoWriter.writeInt32(4, this.fourthInt);
    }
    if (this.fifthInt != 0) {
      protoWriter.writeInt32(5, this.fifthInt);
    }
    if (this.sixthInt != 0) {
      protoWriter.writeInt32(6, this.sixthInt);
    }
    if (this.seventhInt != 0) {
      protoWriter.writeInt32(7, this.seventhInt);
    }
    if (this.eighthInt != 0) {
      protoWriter.writeInt32(8, this.eighthInt);
    }
    if (this.ninthInt != 0) {
      protoWriter.writeInt32(9, this.ninthInt);
    }
    super.writeTo(protoWriter);
  }

  /**
   * Each computeInt32Size counts one tag byte (tags up to 72 fit in one byte) plus the varint
   * length. For example, 300 needs two value bytes, so field 1 holding 300 adds 3, and any
   * negative value adds 11.
   */
  protected final int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    if (this.firstInt != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, this.firstInt);
    }
    if (this.secondInt != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, this.secondInt);
    }
    if (this.thirdInt != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, this.thirdInt);
    }
    if (this.fourthInt != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, this.fourthInt);
    }
    if (this.fifthInt != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, this.fifthInt);
    }
    if (this.sixthInt != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, this.sixthInt);
    }
    if (this.seventhInt != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(7, this.seventhInt);
    }
    if (this.eighthInt != 0) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(8, this.eighthInt);
    }
    return this.ninthInt != 0 ?
        computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(9, this.ninthInt) :
            computeSerializedSize;
  }
}

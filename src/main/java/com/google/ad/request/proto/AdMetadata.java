/*
 * Carries a kind limited to 0 to 3, a timestamp and two strings as protobuf fields 1 to 4.
 * mergeFrom reads tags 8, 16, 26 and 34 into these fields and stores any other tag as unknown
 * data. writeTo and computeSerializedSize cover the non-null fields in the same number order,
 * followed by the unknown data.
 */
package com.google.ad.request.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with a kind, a timestamp and two string fields.
 */
public final class AdMetadata extends ExtendableMessageNano {

  public Integer kind = null;
  public Long timestamp = null;
  public String label = null;
  public String note = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. An input value such as 7 is read and dropped: kind keeps
        // any earlier value, and the 7 is not kept among the unknown fields either.
        case 8: {
          // Values outside the known range are ignored.
          int value = input.i();
          switch (value) {
          case 0:
          case 1:
          case 2:
          case 3:
            this.kind = value;
            break;
          }
          break;
        }
        // Tag 16 is field 2 with varint wire type, (2 << 3) | 0; a repeated occurrence overwrites
        // the earlier timestamp.
        case 16: {
          this.timestamp = input.j();
          break;
        }
        case 26: {
          this.label = input.e();
          break;
        }
        case 34: {
          this.note = input.e();
          break;
        }
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }


  public AdMetadata() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.kind != null) {
      // The (int) cast unboxes kind; the null check above keeps the cast from throwing.
      output.a(1, (int) kind);
    }
    if (this.timestamp != null) {
      output.b(2, (long) timestamp);
    }
    if (this.label != null) {
      output.writeString(3, label);
    }
    if (this.note != null) {
      output.writeString(4, note);
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must count the same non-null fields as writeTo, so that the reported size equals the number
    // of bytes written.
    int size = super.computeSerializedSize();
    if (this.kind != null) {
      size += CodedOutputByteBufferNano.f(1, (int) kind);
    }
    if (this.timestamp != null) {
      size += CodedOutputByteBufferNano.f(2, (long) timestamp);
    }
    if (this.label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, label);
    }
    if (this.note != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, note);
    }
    return size;
  }

}

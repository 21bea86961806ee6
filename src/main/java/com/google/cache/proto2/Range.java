/*
 * Describes an optional type code with start and end offsets as a nano protobuf message. writeTo
 * and computeSerializedSize cover fields 1 to 3 when they are non-null. mergeFrom filters type to
 * codes 0 to 13 and stores the offsets as read. Nothing here checks that startOffset precedes
 * endOffset, so callers get whatever order the data held.
 */
package com.google.cache.proto2;

public final class Range extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer type = null;
  public Long startOffset = null;
  public Long endOffset = null;

  public Range() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.type != null) {
      output.a(1, this.type.intValue());
    }
    if (this.startOffset != null) {
      output.b(2, this.startOffset.longValue());
    }
    if (this.endOffset != null) {
      output.b(3, this.endOffset.longValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.type != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.type.intValue());
    }
    if (this.startOffset != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.startOffset.longValue());
    }
    if (this.endOffset != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.endOffset.longValue());
    }
    return size;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Tag 8 is field 1 with wire type 0. A type of 14 is consumed and discarded, leaving any
          // earlier type in place, and it is not kept as an unknown field.
          int value = input.i();
          // Values outside the known enum range are skipped.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
              this.type = Integer.valueOf(value);
              continue;
            default:
              continue;
          }
        // Offsets are read as longs and boxed; a later entry for the same field replaces the
        // earlier one.
        case 16:
          this.startOffset = Long.valueOf(input.j());
          continue;
        case 24:
          this.endOffset = Long.valueOf(input.j());
          continue;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}

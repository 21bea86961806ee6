/*
 * Holds ten optional counters, times and enum-like codes as a nano protobuf message. writeTo and
 * computeSerializedSize cover fields 1 to 10 when they are non-null, and mergeFrom reads them back
 * by tag. During parsing, fields 1 and 5 are filtered to known code ranges. The counts and times
 * are stored as read, with no check that hits, misses or evictions are non-negative.
 */
package com.google.cache.proto2;

public final class CacheStats extends com.google.protobuf.nano.ExtendableMessageNano {
  public Integer state = null;
  public Long startTimeMillis = null;
  public Integer pageCount = null;
  public Integer pageSize = null;
  public Integer policy = null;
  public Long expiryMillis = null;
  public Integer hitCount = null;
  public Integer missCount = null;
  public Integer evictionCount = null;
  public Integer version = null;

  public CacheStats() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.state != null) {
      output.a(1, this.state.intValue());
    }
    if (this.startTimeMillis != null) {
      output.a(2, this.startTimeMillis.longValue());
    }
    if (this.pageCount != null) {
      output.c(3, this.pageCount.intValue());
    }
    if (this.pageSize != null) {
      output.c(4, this.pageSize.intValue());
    }
    if (this.policy != null) {
      output.a(5, this.policy.intValue());
    }
    if (this.expiryMillis != null) {
      output.a(6, this.expiryMillis.longValue());
    }
    if (this.hitCount != null) {
      output.c(7, this.hitCount.intValue());
    }
    if (this.missCount != null) {
      output.c(8, this.missCount.intValue());
    }
    if (this.evictionCount != null) {
      output.c(9, this.evictionCount.intValue());
    }
    if (this.version != null) {
      output.c(10, this.version.intValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // In this file each writer call in writeTo pairs with one sizing helper here: a on ints with
    // f, c with g, and a on longs with e. Changing how a field is written means changing both, or
    // the computed length will not match the bytes.
    int size = super.computeSerializedSize();
    if (this.state != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.state.intValue());
    }
    if (this.startTimeMillis != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(2, this.startTimeMillis.longValue());
    }
    if (this.pageCount != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(3, this.pageCount.intValue());
    }
    if (this.pageSize != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(4, this.pageSize.intValue());
    }
    if (this.policy != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.policy.intValue());
    }
    if (this.expiryMillis != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(6, this.expiryMillis.longValue());
    }
    if (this.hitCount != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(7, this.hitCount.intValue());
    }
    if (this.missCount != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(8, this.missCount.intValue());
    }
    if (this.evictionCount != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(9, this.evictionCount.intValue());
    }
    if (this.version != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.g(10, this.version.intValue());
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
        // Tag 8 is field 1 with wire type 0. Only 0 to 7 are accepted for state, so reading 9
        // leaves state unchanged and drops the 9 without keeping it as unknown data.
        case 8:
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
              this.state = Integer.valueOf(value);
              continue;
            default:
              continue;
          }
        // Long fields are read with j and Integer fields with i. Each read replaces any earlier
        // value, so a duplicated field keeps the last one.
        case 16:
          this.startTimeMillis = Long.valueOf(input.j());
          continue;
        case 24:
          this.pageCount = Integer.valueOf(input.i());
          continue;
        case 32:
          this.pageSize = Integer.valueOf(input.i());
          continue;
        case 40:
          // Reuses the value declared under case 8. It is assigned here before use, because case 8
          // may not have run for this message.
          value = input.i();
          // policy accepts a narrower set than state, 0 to 4. A 5 is dropped here even though it
          // is valid for state.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.policy = Integer.valueOf(value);
              continue;
            default:
              continue;
          }
        case 48:
          this.expiryMillis = Long.valueOf(input.j());
          continue;
        case 56:
          this.hitCount = Integer.valueOf(input.i());
          continue;
        case 64:
          this.missCount = Integer.valueOf(input.i());
          continue;
        case 72:
          this.evictionCount = Integer.valueOf(input.i());
          continue;
        case 80:
          this.version = Integer.valueOf(input.i());
          continue;
        default:
          // A false return from storeUnknownField stops parsing; any field not yet read keeps its
          // previous value or stays null.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
    }
  }
}

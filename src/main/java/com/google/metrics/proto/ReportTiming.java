/*
 * Timing data for a report as a protobuf message: an enum-like kind, three 64-bit microsecond
 * values, a cached flag and a batch size. mergeFrom reads fields 1 to 6 as varints and keeps kind
 * only for values 0 to 3. writeTo and computeSerializedSize emit the fields that are non-zero or
 * true, under matching conditions. equals and hashCode cover all six fields plus unknown-field
 * data.
 */
package com.google.metrics.proto;

public final class ReportTiming extends com.google.protobuf.nano.ExtendableMessageNano {

  public int kind = 0;
  public long startMicros = 0;
  public long endMicros = 0;
  public long elapsedMicros = 0;
  public boolean cached = false;
  public int batchSize = 0;

  public ReportTiming() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    int tag;
    while (true) {
      tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1. A kind value outside 0 to 3, such as 4, is ignored and the prior kind
        // stays.
        case 8:
          int m = input.i();
          // Unknown enum values are ignored.
          switch (m) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.kind = m;
              break;
            default:
              break;
          }
          break;
        // Tags 16, 24 and 32 are fields 2 to 4 with wire type 0. elapsedMicros is stored as read
        // and is not derived from startMicros and endMicros.
        case 16:
          this.startMicros = input.j();
          break;
        case 24:
          this.endMicros = input.j();
          break;
        case 32:
          this.elapsedMicros = input.j();
          break;
        // Tag 40 is field 5, a varint boolean.
        case 40:
          this.cached = input.d();
          break;
        case 48:
          this.batchSize = input.i();
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReportTiming)) {
      return false;
    }
    ReportTiming other = (ReportTiming) o;
    if (this.kind != other.kind) {
      return false;
    }
    if (this.startMicros != other.startMicros) {
      return false;
    }
    if (this.endMicros != other.endMicros) {
      return false;
    }
    if (this.elapsedMicros != other.elapsedMicros) {
      return false;
    }
    if (this.cached != other.cached) {
      return false;
    }
    if (this.batchSize != other.batchSize) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int i = 17; // result
    i = (31 * i) + this.kind;
    // Each long is folded to 32 bits by XOR-ing its high and low halves, so 1L<<32 contributes 1.
    i = (31 * i) + (int) (this.startMicros ^ (this.startMicros >>> 32));
    i = (31 * i) + (int) (this.endMicros ^ (this.endMicros >>> 32));
    i = (31 * i) + (int) (this.elapsedMicros ^ (this.elapsedMicros >>> 32));
    // Uses 1231 for true and 1237 for false, the same constants as Boolean.hashCode.
    i = (31 * i) + (this.cached ? 1231 : 1237);
    i = (31 * i) + this.batchSize;
    return (31 * i) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    if (this.kind != 0) {
      output.a(1, this.kind);
    }
    if (this.startMicros != 0) {
      output.a(2, this.startMicros);
    }
    if (this.endMicros != 0) {
      output.a(3, this.endMicros);
    }
    if (this.elapsedMicros != 0) {
      output.a(4, this.elapsedMicros);
    }
    // false is the default, so only a true flag is written.
    if (this.cached) {
      output.a(5, this.cached);
    }
    if (this.batchSize != 0) {
      output.a(6, this.batchSize);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.kind != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.kind);
    }
    if (this.startMicros != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(2, this.startMicros);
    }
    if (this.endMicros != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(3, this.endMicros);
    }
    if (this.elapsedMicros != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.e(4, this.elapsedMicros);
    }
    // The added 1 counts the boolean value itself, since a protobuf bool is encoded as a single
    // varint byte.
    if (this.cached) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.c(5) + 1;
    }
    if (this.batchSize != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.batchSize);
    }
    return size;
  }
}

/*
 * Ten integer fields plus an optional nested Flags message, as a protobuf message. Field numbers
 * do not follow declaration order: mode is 1, attemptCount 2, retryCount 3, errorCode 4, sourceId
 * 5, resultCode 6, statusCode 7, sequence 8, state 9, phase 10 and extra 11. mergeFrom keeps mode,
 * state and phase only when their wire values fall in fixed ranges. writeTo and
 * computeSerializedSize emit fields in field-number order and skip zeros. equals and hashCode
 * compare all fields plus unknown-field data.
 */
package com.google.metrics.proto;

public final class ReportMetrics extends com.google.protobuf.nano.ExtendableMessageNano {

  /**
   * From the wire, mode keeps only 0 to 2, state 0 to 3 and phase 0 to 4. The other int fields
   * accept any value read.
   */
  public int mode = 0;
  public int state = 0;
  public int phase = 0;
  public int retryCount = 0;
  public int attemptCount = 0;
  public int errorCode = 0;
  public int sourceId = 0;
  public int resultCode = 0;
  public int statusCode = 0;
  public int sequence = 0;
  /**
   * Null means absent. The object is created the first time field 11 is read.
   */
  public Flags extra = null;

  public ReportMetrics() {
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
        // The braces scope m to this case so the later cases can declare their own m. A value
        // outside 0 to 2, for example 5, is dropped and mode keeps its prior value.
        case 8: {
          int m = input.i();
          // Unknown enum values are ignored.
          switch (m) {
            case 0:
            case 1:
            case 2:
              this.mode = m;
              break;
            default:
              break;
          }
          break;
        }
        // Tag 16 (field 2) fills attemptCount and tag 24 (field 3) fills retryCount, the reverse
        // of their declaration order.
        case 16:
          this.attemptCount = input.i();
          break;
        case 24:
          this.retryCount = input.i();
          break;
        case 32:
          this.errorCode = input.i();
          break;
        case 40:
          this.sourceId = input.i();
          break;
        case 48:
          this.resultCode = input.i();
          break;
        case 56:
          this.statusCode = input.i();
          break;
        case 64:
          this.sequence = input.i();
          break;
        // Tag 72 is field 9 (state, accepting 0 to 3), and tag 80 is field 10 (phase, accepting 0
        // to 4).
        case 72: {
          int m = input.i();
          switch (m) {
            case 0:
            case 1:
            case 2:
            case 3:
              this.state = m;
              break;
            default:
              break;
          }
          break;
        }
        case 80: {
          int m = input.i();
          switch (m) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              this.phase = m;
              break;
            default:
              break;
          }
          break;
        }
        // Tag 90 is field 11 with wire type 2. It merges into an existing extra rather than
        // replacing it.
        case 90:
          if (this.extra == null) {
            this.extra = new Flags();
          }
          input.a(this.extra);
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
    if (!(o instanceof ReportMetrics)) {
      return false;
    }
    ReportMetrics other = (ReportMetrics) o;
    // Fields are compared in declaration order rather than field-number order. The set of fields
    // matches hashCode and writeTo.
    if (this.mode != other.mode) {
      return false;
    }
    if (this.state != other.state) {
      return false;
    }
    if (this.phase != other.phase) {
      return false;
    }
    if (this.retryCount != other.retryCount) {
      return false;
    }
    if (this.attemptCount != other.attemptCount) {
      return false;
    }
    if (this.errorCode != other.errorCode) {
      return false;
    }
    if (this.sourceId != other.sourceId) {
      return false;
    }
    if (this.resultCode != other.resultCode) {
      return false;
    }
    if (this.statusCode != other.statusCode) {
      return false;
    }
    if (this.sequence != other.sequence) {
      return false;
    }
    if (this.extra == null) {
      if (other.extra != null) {
        return false;
      }
    } else if (!this.extra.equals(other.extra)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int i = 17; // result
    i = (31 * i) + this.mode;
    i = (31 * i) + this.state;
    i = (31 * i) + this.phase;
    // attemptCount is folded before retryCount, following field numbers. Changing this order
    // changes hash values but not agreement with equals.
    i = (31 * i) + this.attemptCount;
    i = (31 * i) + this.retryCount;
    i = (31 * i) + this.errorCode;
    i = (31 * i) + this.sourceId;
    i = (31 * i) + this.resultCode;
    i = (31 * i) + this.statusCode;
    i = (31 * i) + this.sequence;
    i = (31 * i) + (this.extra == null ? 0 : this.extra.hashCode());
    return (31 * i) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // Fields are written in field-number order, and each zero field is skipped. A reordering here
    // must be mirrored in computeSerializedSize to keep the sizes consistent.
    if (this.mode != 0) {
      output.a(1, this.mode);
    }
    if (this.attemptCount != 0) {
      output.a(2, this.attemptCount);
    }
    if (this.retryCount != 0) {
      output.a(3, this.retryCount);
    }
    if (this.errorCode != 0) {
      output.a(4, this.errorCode);
    }
    if (this.sourceId != 0) {
      output.a(5, this.sourceId);
    }
    if (this.resultCode != 0) {
      output.a(6, this.resultCode);
    }
    if (this.statusCode != 0) {
      output.a(7, this.statusCode);
    }
    if (this.sequence != 0) {
      output.a(8, this.sequence);
    }
    if (this.state != 0) {
      output.a(9, this.state);
    }
    if (this.phase != 0) {
      output.a(10, this.phase);
    }
    if (this.extra != null) {
      output.a(11, this.extra);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    // Each condition mirrors the matching one in writeTo, so the total counts exactly the fields
    // that are written.
    int size = super.computeSerializedSize();
    if (this.mode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, this.mode);
    }
    if (this.attemptCount != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.attemptCount);
    }
    if (this.retryCount != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.retryCount);
    }
    if (this.errorCode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(4, this.errorCode);
    }
    if (this.sourceId != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(5, this.sourceId);
    }
    if (this.resultCode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(6, this.resultCode);
    }
    if (this.statusCode != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(7, this.statusCode);
    }
    if (this.sequence != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(8, this.sequence);
    }
    if (this.state != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(9, this.state);
    }
    if (this.phase != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(10, this.phase);
    }
    if (this.extra != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(11, this.extra);
    }
    return size;
  }
}

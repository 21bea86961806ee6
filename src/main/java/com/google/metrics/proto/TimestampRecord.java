/*
 * Holds one long timestamp as nano protobuf field 1 (tag 8, wire type 0). A zero value is skipped
 * by writeTo and computeSerializedSize, so zero and absent are indistinguishable after a round
 * trip. Unknown tags are kept by the base class and included in equals and hashCode.
 */
package com.google.metrics.proto;

public final class TimestampRecord extends com.google.protobuf.nano.ExtendableMessageNano {

  public TimestampRecord() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Starts at 0, which writeTo treats as absent.
   */
  public long timestampMillis = 0L;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TimestampRecord)) {
      return false;
    }
    TimestampRecord other = (TimestampRecord) o;
    if (timestampMillis != other.timestampMillis) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // XOR of the high and low 32 bits, as in Long.hashCode; a value below 2^32 keeps its low 32
    // bits, so 1000 adds 1000.
    result = 31 * result + ((int) (timestampMillis ^ (timestampMillis >>> 32)));
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    if (timestampMillis != 0L) {
      cos.b(1, timestampMillis);
    }
    // Runs after the timestamp, so anything the base class emits follows it.
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    // Base-class share first, then the same zero test as writeTo.
    int size = super.computeSerializedSize();
    if (timestampMillis != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, timestampMillis);
    }
    return size;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano cis) {
    while (true) {
      int tag = cis.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        default: {
          // Unlisted tags are stored by the base class; a false result ends the message.
          if (!storeUnknownField(cis, tag)) {
            return this;  // Done.
          }
          break;
        }
        case 8: {
          // Taken as read with no range check; the last occurrence wins.
          timestampMillis = cis.j();
          break;
        }
      }
    }
  }

}

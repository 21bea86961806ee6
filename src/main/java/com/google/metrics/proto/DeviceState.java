/*
 * Holds an enumerated state and a count as nano protobuf fields 1 and 2, both of wire type 0 (tags
 * 8 and 16). mergeFrom stores state only for values 0 to 8 but takes count as read; zero values
 * are skipped on write and in the size. Unknown tags are kept by the base class and included in
 * equals and hashCode.
 */
package com.google.metrics.proto;

public final class DeviceState extends com.google.protobuf.nano.ExtendableMessageNano {

  public DeviceState() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Only 0 to 8 are accepted from input; direct assignment is not checked.
   */
  public int state = 0;
  public int count = 0;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeviceState)) {
      return false;
    }
    DeviceState other = (DeviceState) o;
    if (state != other.state) {
      return false;
    }
    if (count != other.count) {
      return false;
    }
    // Known fields matching is not enough: stored unknown data must match too.
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + state;
    result = 31 * result + count;
    // Unknown data is folded in last, matching what equals compares.
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    if (state != 0) {
      cos.a(1, state);
    }
    if (count != 0) {
      cos.a(2, count);
    }
    // Runs after the known fields, so anything the base class emits follows them.
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    // Counts the base class's share first, then the same zero tests as writeTo so both agree on
    // size.
    int size = super.computeSerializedSize();
    if (state != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, state);
    }
    if (count != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, count);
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
          int value = cis.i();
          // A value outside 0 to 8 is read but dropped, leaving state unchanged; for example 9 on
          // a new object keeps state at 0.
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
              this.state = value;
              break;
          }
          break;
        }
        case 16: {
          // No range check: any value read is kept, and the last occurrence wins.
          count = cis.i();
          break;
        }
      }
    }
  }

}

/*
 * A key/value attribute with an integer count, as a protobuf message. mergeFrom reads fields 1 and
 * 2 as length-delimited and field 3 as a varint. writeTo and computeSerializedSize emit only
 * non-default fields, under matching conditions. equals and hashCode cover all three fields plus
 * unknown-field data. emptyArray supplies the starting value for EventList's repeated items.
 */
package com.google.metrics.proto;

public final class EventAttribute extends com.google.protobuf.nano.ExtendableMessageNano {
  /**
   * This zero-length array is shared. It is created once under a lock and published through the
   * volatile field.
   */
  private static volatile EventAttribute[] emptyCache;

  public String key = "";
  public String value = "";
  public int count = 0;

  public EventAttribute() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public static EventAttribute[] emptyArray() {
    // Double-checked: the outer test skips the lock once the array exists, and the inner test
    // prevents a second array from being created.
    if (emptyCache == null) {
      synchronized (com.google.protobuf.nano.InternalNano.a) {
        if (emptyCache == null) {
          emptyCache = new EventAttribute[0];
        }
      }
    }
    return emptyCache;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) {
    int tag;
    while (true) {
      tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tags 10 and 18 are fields 1 and 2 with wire type 2, and tag 24 is field 3 as a varint. A
        // later occurrence of a field overwrites the earlier value.
        case 10:
          this.key = input.e();
          break;
        case 18:
          this.value = input.e();
          break;
        case 24:
          this.count = input.i();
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
    if (!(o instanceof EventAttribute)) {
      return false;
    }
    EventAttribute other = (EventAttribute) o;
    if (this.key == null) {
      if (other.key != null) {
        return false;
      }
    } else if (!this.key.equals(other.key)) {
      return false;
    }
    if (this.value == null) {
      if (other.value != null) {
        return false;
      }
    } else if (!this.value.equals(other.value)) {
      return false;
    }
    if (this.count != other.count) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int i = 17; // result
    // A null string hashes as 0, so hashCode agrees with the null-aware checks in equals.
    i = (31 * i) + (this.key == null ? 0 : this.key.hashCode());
    i = (31 * i) + (this.value == null ? 0 : this.value.hashCode());
    i = (31 * i) + this.count;
    return (31 * i) + unknownFieldDataHashCode();
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) {
    // An empty key or value and a zero count are treated as absent and are not written.
    if (!this.key.equals("")) {
      output.a(1, this.key);
    }
    if (!this.value.equals("")) {
      output.a(2, this.value);
    }
    if (this.count != 0) {
      output.a(3, this.count);
    }
    super.writeTo(output);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (!this.key.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, this.key);
    }
    if (!this.value.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, this.value);
    }
    if (this.count != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, this.count);
    }
    return size;
  }
}

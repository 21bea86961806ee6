/*
 * Holds two nested StatusEntry messages, start (field 1, tag 10) and end (field 2, tag 18), plus a
 * long duration (field 3, tag 24). Children are written only when non-null and duration only when
 * not 0, with computeSerializedSize using the same tests. mergeFrom creates each child once and
 * reuses it for later occurrences. Unknown tags are kept by the base class and included in equals
 * and hashCode.
 */
package com.google.metrics.proto;

public final class StatusPair extends com.google.protobuf.nano.ExtendableMessageNano {

  public StatusPair() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Null means absent; equals treats two nulls as equal and hashCode counts null as 0.
   */
  public StatusEntry start = null;
  public StatusEntry end = null;
  public long duration = 0L;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StatusPair)) {
      return false;
    }
    StatusPair other = (StatusPair) o;
    if (start == null) {
      if (other.start != null) {
        return false;
      }
    } else {
      if (!start.equals(other.start)) {
        return false;
      }
    }
    if (end == null) {
      if (other.end != null) {
        return false;
      }
    } else {
      if (!end.equals(other.end)) {
        return false;
      }
    }
    if (duration != other.duration) {
      return false;
    }
    // Children and duration all match, but stored unknown data must match as well.
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (start == null ? 0 : start.hashCode());
    result = 31 * result + (end == null ? 0 : end.hashCode());
    // Folds the long the way Long.hashCode does, XOR of the high and low 32 bits. Example:
    // duration 4294967301 (2^32+5) has high part 1, so the XOR is 2^32+4 and the int cast leaves
    // 4.
    result = 31 * result + ((int) (duration ^ (duration >>> 32)));
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    if (start != null) {
      cos.a(1, start);
    }
    if (end != null) {
      cos.a(2, end);
    }
    // Zero is skipped, so after a round trip a zero duration and an absent one cannot be told
    // apart.
    if (duration != 0L) {
      cos.b(3, duration);
    }
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    // Base-class share first, then the same tests as writeTo so the size matches the bytes
    // written.
    int size = super.computeSerializedSize();
    if (start != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, start);
    }
    if (end != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, end);
    }
    if (duration != 0L) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(3, duration);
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
        case 10: {
          // A new StatusEntry is made only on the first field-1 occurrence; later ones pass the
          // same object to cis.a, so what it holds is not reset here.
          if (start == null) {
            start = new StatusEntry();
          }
          cis.a(start);
          break;
        }
        case 18: {
          // Same rule for end: created once, then reused for later field-2 occurrences.
          if (end == null) {
            end = new StatusEntry();
          }
          cis.a(end);
          break;
        }
        case 24: {
          // No range check on duration; the last occurrence wins.
          duration = cis.j();
          break;
        }
      }
    }
  }

}

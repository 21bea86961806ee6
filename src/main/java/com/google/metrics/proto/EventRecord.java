/*
 * Pairs a ClientInfo (field 1, tag 10) and an AppDetails (field 2, tag 18) as nested nano protobuf
 * messages. Each child is written and counted only when non-null, header before details. mergeFrom
 * creates a child only when it is still null, then passes it to cis.a, so later occurrences of the
 * same field reuse that object. Unknown tags are stored by the base class and take part in equals
 * and hashCode.
 */
package com.google.metrics.proto;

public final class EventRecord extends com.google.protobuf.nano.ExtendableMessageNano {

  public EventRecord() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Null means absent; equals treats two nulls as equal and hashCode counts null as 0.
   */
  public ClientInfo header = null;
  public AppDetails details = null;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EventRecord)) {
      return false;
    }
    EventRecord other = (EventRecord) o;
    if (header == null) {
      if (other.header != null) {
        return false;
      }
    } else {
      if (!header.equals(other.header)) {
        return false;
      }
    }
    if (details == null) {
      if (other.details != null) {
        return false;
      }
    } else {
      if (!details.equals(other.details)) {
        return false;
      }
    }
    // Children are compared with their own equals, which also checks their unknown data.
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (header == null ? 0 : header.hashCode());
    result = 31 * result + (details == null ? 0 : details.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    if (header != null) {
      // Field numbers must match mergeFrom's tags: 1 is tag 10, 2 is tag 18.
      cos.a(1, header);
    }
    if (details != null) {
      cos.a(2, details);
    }
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    // Base-class share first, then the same null tests as writeTo so the size matches the bytes
    // written.
    int size = super.computeSerializedSize();
    if (header != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, header);
    }
    if (details != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, details);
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
          // A new ClientInfo is made only on the first field-1 occurrence; later ones pass the
          // same object to cis.a, so its existing values are not reset here.
          if (header == null) {
            header = new ClientInfo();
          }
          cis.a(header);
          break;
        }
        case 18: {
          // Same rule for details: it is created once and reused for later field-2 occurrences.
          if (details == null) {
            details = new AppDetails();
          }
          cis.a(details);
          break;
        }
      }
    }
  }

}

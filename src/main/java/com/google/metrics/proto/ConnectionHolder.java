/*
 * Wraps one optional ConnectionInfo2 as nano protobuf field 1 (tag 10). It extends plain
 * MessageNano rather than the extendable base, so unknown tags are skipped without being stored
 * here, and equals and hashCode look only at info.
 */
package com.google.metrics.proto;

public final class ConnectionHolder extends com.google.protobuf.nano.MessageNano {

  public ConnectionHolder() {
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  /**
   * Null means absent: writeTo and computeSerializedSize omit it, equals treats two nulls as
   * equal, and hashCode counts it as 0.
   */
  public ConnectionInfo2 info = null;

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConnectionHolder)) {
      return false;
    }
    ConnectionHolder other = (ConnectionHolder) o;
    if (info == null) {
      if (other.info != null) {
        return false;
      }
    } else {
      if (!info.equals(other.info)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (info == null ? 0 : info.hashCode());
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    if (info != null) {
      cos.a(1, info);
    }
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (info != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, info);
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
          // Unrecognised tags go to WireFormatNano.a and nothing in this class keeps them; a false
          // result ends the message.
          if (!com.google.protobuf.nano.WireFormatNano.a(cis, tag)) {
            return this;  // Done.
          }
          break;
        }
        case 10: {
          // A new ConnectionInfo2 is created only on the first field-1 occurrence; later ones pass
          // the same object to cis.a, so what it already holds is not reset here.
          if (info == null) {
            info = new ConnectionInfo2();
          }
          cis.a(info);
          break;
        }
      }
    }
  }

}

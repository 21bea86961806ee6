/*
 * Holds a status code and a text message as nano protobuf fields 1 (tag 8, wire type 0) and 2 (tag
 * 18, length-delimited). mergeFrom stores code only for values 0 to 5 and takes the message as
 * read; writeTo and computeSerializedSize skip code 0 and an empty message using the same tests.
 * Unknown tags are kept by the base class and included in equals and hashCode.
 */
package com.google.metrics.proto;

public final class StatusEntry extends com.google.protobuf.nano.ExtendableMessageNano {

  public StatusEntry() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  /**
   * Only 0 to 5 are accepted from input; direct assignment is not checked.
   */
  public int code = 0;
  /**
   * Starts at "", which writeTo treats as absent.
   */
  public String message = "";

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StatusEntry)) {
      return false;
    }
    StatusEntry other = (StatusEntry) o;
    // code is compared first, then message with null equal only to null, then the unknown data.
    if (code != other.code) {
      return false;
    }
    if (message == null) {
      if (other.message != null) {
        return false;
      }
    } else {
      if (!message.equals(other.message)) {
        return false;
      }
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + code;
    // A null message adds 0, the same value any absent field contributes.
    result = 31 * result + (message == null ? 0 : message.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    if (code != 0) {
      cos.a(1, code);
    }
    if (!this.message.equals("")) {
      cos.a(2, message);
    }
    // Runs after both fields, so anything the base class emits follows them.
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    // Base-class share first, then the same tests as writeTo so both agree on size.
    int size = super.computeSerializedSize();
    if (code != 0) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, code);
    }
    if (!this.message.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, message);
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
          // A value outside 0 to 5 is read but dropped, leaving code as it was; for example 7 on a
          // new object keeps code at 0.
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              this.code = value;
              break;
          }
          break;
        }
        case 18: {
          // A repeated field 2 overwrites the earlier text, so the last occurrence wins.
          message = cis.e();
          break;
        }
      }
    }
  }

}

/*
 * Holds four text fields as a nano protobuf message with field numbers 1 to 4. writeTo and
 * computeSerializedSize both skip any field equal to "", so defaults cost no bytes, and the two
 * must keep the same tests to agree on size. mergeFrom assigns the field for each known tag and
 * passes unknown tags to the base class, which keeps them so they take part in equals and
 * hashCode.
 */
package com.google.metrics.proto;

public final class ClientInfo extends com.google.protobuf.nano.ExtendableMessageNano {

  public ClientInfo() {
    // -1 marks the serialized size as not yet computed; null unknownFieldData means nothing
    // unrecognised has been stored.
    unknownFieldData = null;
    cachedSize = -1;
  }

  public String name = "";
  public String value = "";
  public String type = "";
  public String source = "";

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ClientInfo)) {
      return false;
    }
    ClientInfo other = (ClientInfo) o;
    if (name == null) {
      if (other.name != null) {
        return false;
      }
    } else {
      if (!name.equals(other.name)) {
        return false;
      }
    }
    if (value == null) {
      if (other.value != null) {
        return false;
      }
    } else {
      if (!value.equals(other.value)) {
        return false;
      }
    }
    if (type == null) {
      if (other.type != null) {
        return false;
      }
    } else {
      if (!type.equals(other.type)) {
        return false;
      }
    }
    if (source == null) {
      if (other.source != null) {
        return false;
      }
    } else {
      if (!source.equals(other.source)) {
        return false;
      }
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Folds the four fields in the order equals checks them, starting from 17; a null field adds
    // 0.
    result = 31 * result + (name == null ? 0 : name.hashCode());
    result = 31 * result + (value == null ? 0 : value.hashCode());
    result = 31 * result + (type == null ? 0 : type.hashCode());
    result = 31 * result + (source == null ? 0 : source.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano cos) {
    // Field numbers here must match the tags mergeFrom decodes: 1 is tag 10, 2 is 18, 3 is 26, 4
    // is 34.
    if (!this.name.equals("")) {
      cos.a(1, name);
    }
    if (!this.value.equals("")) {
      cos.a(2, value);
    }
    if (!this.type.equals("")) {
      cos.a(3, type);
    }
    if (!this.source.equals("")) {
      cos.a(4, source);
    }
    // Runs last, so anything the base class emits follows the known fields.
    super.writeTo(cos);
  }

  @Override
  protected int computeSerializedSize() {
    // Base-class share first so unknown fields are counted, then the same emptiness tests as
    // writeTo.
    int size = super.computeSerializedSize();
    if (!this.name.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, name);
    }
    if (!this.value.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, value);
    }
    if (!this.type.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(3, type);
    }
    if (!this.source.equals("")) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(4, source);
    }
    return size;
  }

  @Override
  public com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano cis) {
    while (true) {
      // Tag 0 ends the input; tags are field number times 8 plus wire type 2 for these
      // length-delimited fields.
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
          name = cis.e();
          break;
        }
        case 18: {
          value = cis.e();
          break;
        }
        case 26: {
          type = cis.e();
          break;
        }
        case 34: {
          source = cis.e();
          break;
        }
      }
    }
  }

}

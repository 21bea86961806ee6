/*
 * A two-field protobuf nano message, a 64-bit id (field 1) and a label (field 2), with equality,
 * hashing, writing and parsing over both. Unlike the other messages here, writeTo and
 * computeSerializedSize include both fields unconditionally. A zero id and an empty label are
 * therefore still written.
 */
package com.google.checkout.inapp.proto.detail;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Address3 extends MessageNano {

  public long id;

  public String label;

  public Address3() {
    id = 0L;
    label = "";
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Address3)) {
      return false;
    }
    Address3 other = (Address3) o;
    if (id != other.id) {
      return false;
    }
    if (label == null) {
      if (other.label != null) {
        return false;
      }
    } else if (!label.equals(other.label)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = 17;
    // The long is folded to an int by xoring its two halves; for example, id 0x100000005 gives 5 ^
    // 1 = 4.
    result = prime * result + (int) (id ^ (id >>> 32));
    result = prime * result + ((label == null) ? 0 : label.hashCode());;
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano o) {
    o.b(1, id);
    o.writeString(2, label);
    super.writeTo(o);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Adds both fields every time, mirroring writeTo's unconditional writes.
    size += CodedOutputByteBufferNano.f(1, id);
    size += CodedOutputByteBufferNano.computeStringSize(2, label);
    return size;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano m) {
    while (true) {
      int tag = m.a();
      switch (tag) {
        case 0:
          // Done.
          return this;
        // Tag 8 is field 1 as a varint and 18 is field 2 length-delimited; tag 0 ends parsing.
        case 8: {
          id = m.j();
          break;
        }
        case 18: {
          label = m.e();
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(m, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

}

/*
 * Holds six optional strings as protobuf fields 1 to 6, where null means absent. mergeFrom fills
 * them from the input and sends tags it does not know to the unknown-field store. writeTo emits
 * only the non-null fields in number order, followed by the unknown data, and
 * computeSerializedSize must count exactly those same fields. equals and hashCode compare the six
 * strings, treating null as a value of its own, and then the unknown data.
 */
package com.google.ad.metadata.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

/**
 * A message with six optional string fields.
 */
public final class StringFieldsMessage extends ExtendableMessageNano {

  /**
   * Null means the field was never set: writeTo and computeSerializedSize skip it, and equals
   * treats two nulls as equal.
   */
  public String first = null;
  public String second = null;
  public String third = null;
  public String fourth = null;
  public String fifth = null;
  public String sixth = null;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2 (length-delimited), (1 << 3) | 2; each later case
        // adds 8 for the next field number, up to 50 for field 6.
        case 10: {
          // A field 1 that occurs again in the input overwrites the earlier value, so the last
          // occurrence wins.
          this.first = input.e();
          break;
        }
        case 18: {
          this.second = input.e();
          break;
        }
        case 26: {
          this.third = input.e();
          break;
        }
        case 34: {
          this.fourth = input.e();
          break;
        }
        case 42: {
          this.fifth = input.e();
          break;
        }
        case 50: {
          this.sixth = input.e();
          break;
        }
        default: {
          // storeUnknownField keeps the field's data in unknownFieldData; a false return stops
          // parsing and returns whatever has been read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }


  public StringFieldsMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof StringFieldsMessage)) {
      return false;
    }
    StringFieldsMessage value = (StringFieldsMessage)object;
    // A null field matches only a null field; otherwise String.equals decides, so an empty string
    // does not match null.
    if (first == null) {
      if (value.first != null) {
        return false;
      }
    } else if (!this.first.equals(value.first)) {
      return false;
    }
    if (second == null) {
      if (value.second != null) {
        return false;
      }
    } else if (!this.second.equals(value.second)) {
      return false;
    }
    if (third == null) {
      if (value.third != null) {
        return false;
      }
    } else if (!this.third.equals(value.third)) {
      return false;
    }
    if (fourth == null) {
      if (value.fourth != null) {
        return false;
      }
    } else if (!this.fourth.equals(value.fourth)) {
      return false;
    }
    if (fifth == null) {
      if (value.fifth != null) {
        return false;
      }
    } else if (!this.fifth.equals(value.fifth)) {
      return false;
    }
    if (sixth == null) {
      if (value.sixth != null) {
        return false;
      }
    } else if (!this.sixth.equals(value.sixth)) {
      return false;
    }
    // Matching known fields are not enough: two messages that differ only in their unknown fields
    // are unequal.
    return unknownFieldDataEquals(value);
  }

  @Override
  public final int hashCode() {
    int result = 17;
    // A null field adds 0, which keeps the hash consistent with equals. For example, with first =
    // "a" (hash 97) the result at this point is 31 * 17 + 97 = 624.
    result = 31 * result + (first == null ? 0 : first.hashCode());
    result = 31 * result + (second == null ? 0 : second.hashCode());
    result = 31 * result + (third == null ? 0 : third.hashCode());
    result = 31 * result + (fourth == null ? 0 : fourth.hashCode());
    result = 31 * result + (fifth == null ? 0 : fifth.hashCode());
    result = 31 * result + (sixth == null ? 0 : sixth.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.first != null) {
      output.writeString(1, first);
    }
    if (this.second != null) {
      output.writeString(2, second);
    }
    if (this.third != null) {
      output.writeString(3, third);
    }
    if (this.fourth != null) {
      output.writeString(4, fourth);
    }
    if (this.fifth != null) {
      output.writeString(5, fifth);
    }
    if (this.sixth != null) {
      output.writeString(6, sixth);
    }
    // Unknown fields are written after the known ones, so data that was parsed and is then
    // reserialized keeps them.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // The base size covers the unknown fields. Each branch below must pair with a write in
    // writeTo, or the reported size will not match the bytes written.
    int size = super.computeSerializedSize();
    if (this.first != null) {
      size += CodedOutputByteBufferNano.computeStringSize(1, first);
    }
    if (this.second != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, second);
    }
    if (this.third != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, third);
    }
    if (this.fourth != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, fourth);
    }
    if (this.fifth != null) {
      size += CodedOutputByteBufferNano.computeStringSize(5, fifth);
    }
    if (this.sixth != null) {
      size += CodedOutputByteBufferNano.computeStringSize(6, sixth);
    }
    return size;
  }

}

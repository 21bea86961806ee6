/*
 * Holds an optional string and an optional Integer as protobuf nano fields 1 and 2, and reads,
 * writes, sizes, compares and hashes them together with any unknown fields.
 */
package com.google.android.location.proto;

public final class NamedValue extends com.google.protobuf.nano.ExtendableMessageNano {
  public String text;
  /**
   * Boxed so that null means unset; writeTo and computeSerializedSize skip it then.
   */
  public Integer number;

  public NamedValue() {
    this.text = null;
    this.number = null;
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while(true) {
      // Tag 10 is field 1 length-delimited and tag 16 is field 2 as a varint (field << 3 | wire
      // type); tag 0 ends the loop, and a repeated field overwrites the earlier value.
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 10:
        this.text = input.e();
        break;
      case 16:
        this.number = input.i();
        break;
      default:
        // Unknown tags are kept for re-emission; a refused tag ends parsing early.
        if(!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
    if(this.text != null) {
      output.writeString(1, this.text);
    }

    if(this.number != null) {
      output.a(2, this.number.intValue());
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    // Must count exactly the fields that writeTo emits, under the same null checks.
    int size = super.computeSerializedSize();
    if(this.text != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(1, this.text);
    }

    if(this.number != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(2, this.number.intValue());
    }

    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof NamedValue)) {
      return false;
    } else {
      NamedValue other = (NamedValue)o;
      if(this.text == null) {
        if(other.text != null) {
          return false;
        }
      } else if(!this.text.equals(other.text)) {
        return false;
      }

      if(this.number == null) {
        if(other.number != null) {
          return false;
        }
      } else if(!this.number.equals(other.number)) {
        return false;
      }

      // Only when both fields match do the unknown fields decide.
      return this.unknownFieldDataEquals(other);
    }
  }

  @Override
  public final int hashCode() {
    // Seeded with 527 (17 * 31), then each field is folded in with multiplier 31; with both fields
    // null this gives 527 * 31 = 16337, then 16337 * 31 plus the unknown-field hash.
    int result = (this.text == null?0:this.text.hashCode()) + 527;
    result = result * 31 + (this.number == null?0:this.number.hashCode());
    return result * 31 + this.unknownFieldDataHashCode();
  }
}

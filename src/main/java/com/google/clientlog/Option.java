/*
 * Holds a nested ColorTriple, a mode limited to 1 to 4, and an enabled flag as a protobuf nano
 * message. mergeFrom reads tags until a zero tag or a refused unknown tag. writeTo writes fields
 * 1, 2 and 3 in order followed by unknown data, and computeSerializedSize must count the same
 * fields. Request holds one of these as its field 5.
 */
package com.google.clientlog;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class Option
    extends ExtendableMessageNano {

  public ColorTriple value = null;
  public Integer mode = null;
  public Boolean enabled = null;

  public Option() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
          case 0:
              return this;
          default: {
              if (!storeUnknownField(input, tag)) {
                  return this;
              }
              break;
          }
          // Tag 10 is field 1, length-delimited; an existing value object is merged into instead
          // of replaced.
          case 10: {

              if (this.value == null) {
                  this.value = new ColorTriple();
              }
              input.readMessage(this.value);
              break;
          }
          case 16: {

              // This local shadows the value field and holds the number just read. Only 1 to 4
              // reach mode; any other number is dropped without changing mode.
              int value = input.i();
              switch (value) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                      this.mode = Integer.valueOf(value);
                      break;
              }
              break;
          }
          // Tag 24 is field 3 as a varint.
          case 24: {

              this.enabled = Boolean.valueOf(input.d());
              break;
          }
      }
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Option)) {
      return false;
    }
    Option other = (Option) o;
    if (this.value == null ? other.value != null : !this.value.equals(other.value)) {
      return false;
    }
    if (this.mode == null ? other.mode != null : !this.mode.equals(other.mode)) {
      return false;
    }
    if (this.enabled == null ? other.enabled != null : !this.enabled.equals(other.enabled)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public final int hashCode() {
    int result = 527 + (this.value == null ? 0 : this.value.hashCode());
    // mode adds its int value directly, while enabled uses Boolean.hashCode, which gives 1231 for
    // true and 1237 for false.
    result = 31 * result + (this.mode == null ? 0 : this.mode.intValue());
    result = 31 * result + (this.enabled == null ? 0 : this.enabled.hashCode());
    return 31 * result + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output) {
    if (this.value != null) {
        output.a(1, this.value);
    }
    if (this.mode != null) {
        output.a(2, this.mode.intValue());
    }
    if (this.enabled != null) {
        output.writeBool(3, this.enabled.booleanValue());
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (this.value != null) {
        size += CodedOutputByteBufferNano.b(1, this.value);
    }
    if (this.mode != null) {
        size += CodedOutputByteBufferNano.f(2, this.mode.intValue());
    }
    if (this.enabled != null) {
        this.enabled.booleanValue();
        // A bool value is always a single varint byte, hence the fixed 1 added to the tag size.
        size += CodedOutputByteBufferNano.c(3) + 1;
    }
    return size;
  }
}

/*
 * Pairs an optional integer type with an optional label string in a protobuf nano message.
 * mergeFrom keeps type only when it lies from 1 to 32, and writeTo and computeSerializedSize both
 * skip null fields.
 */
package com.google.ad.proto;

public final class TypedLabel extends com.google.protobuf.nano.ExtendableMessageNano<TypedLabel> {

  /**
   * Boxed so null means unset; values parsed from a stream are limited to 1 through 32, though
   * direct assignment is unchecked.
   */
  public Integer type = null;
  public String label = null;

  public TypedLabel() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TypedLabel)) {
      return false;
    }
    TypedLabel other = (TypedLabel)o;
    if (type == null ? other.type != null : !type.equals(other.type)) {
      return false;
    }
    if (label == null ? other.label != null : !label.equals(other.label)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @java.lang.Override
  public final int hashCode() {
    int hashCode = 17;
    // Adds the unboxed int itself, which equals what Integer.hashCode returns, so the result
    // matches the hashCode() form used for the other fields.
    hashCode = 31 * hashCode + (type == null ? 0 : type);
    hashCode = 31 * hashCode + (label == null ? 0 : label.hashCode());
    return 31 * hashCode + unknownFieldDataHashCode();
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    if (type != null) {
      output.a(1, type.intValue());
    }
    if (label != null) {
      output.writeString(2, label);
    }
    super.writeTo(output);
  }

  @java.lang.Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (type != null) {
      // Uses the same field number and int value as the write above; a mismatch would make the
      // cached size wrong.
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.f(1, type.intValue());
    }
    if (label != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.computeStringSize(2, label);
    }
    return size;
  }

  @java.lang.Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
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
        // Tag 8 is field 1 as a varint, and 18 below is field 2 length-delimited.
        case 8: {
          int temp = input.i();
          // Only 1 through 32 are stored. Zero, negatives and values from 33 up leave type
          // unchanged, so a stream carrying 5 and then 40 ends with type 5.
          switch (temp) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
              type = temp;
              break;
          }
          break;
        }
        case 18: {
          // A repeated label overwrites the earlier one, so the last occurrence in the stream
          // wins.
          label = input.e();
          break;
        }
      }
    }
  }

}

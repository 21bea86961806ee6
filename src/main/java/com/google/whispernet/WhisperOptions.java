/*
 * Holds five optional settings as a protocol buffer message: three booleans, a string and an int,
 * with null meaning unset. mergeFrom fills them from wire tags, and writeTo and
 * computeSerializedSize walk the same fields in order 1 to 5. equals and hashCode include unknown
 * fields kept from parsing. There is no clear method, so the field initializers and the
 * constructor set the starting state.
 */
package com.google.whispernet;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class WhisperOptions extends ExtendableMessageNano {

  public Boolean firstFlag = null;

  public Boolean secondFlag = null;

  public Boolean thirdFlag = null;

  public String label = null;

  public Integer count = null;

  public WhisperOptions() {
    // Null unknown data and a -1 cached size mark a new message as holding no stored unknown
    // fields and no computed size yet.
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WhisperOptions)) {
      return false;
    }
    WhisperOptions other = (WhisperOptions) o;
    // Each check treats two nulls as equal and a null against a set value as different.
    if (firstFlag == null ?
        other.firstFlag != null : !firstFlag.equals(other.firstFlag)) {
      return false;
    }
    if (secondFlag == null ?
        other.secondFlag != null : !secondFlag.equals(other.secondFlag)) {
      return false;
    }
    if (thirdFlag == null ?
        other.thirdFlag != null : !thirdFlag.equals(other.thirdFlag)) {
      return false;
    }
    if (label == null ? other.label != null : !label.equals(other.label)) {
      return false;
    }
    if (count == null ?
        other.count != null : !count.equals(other.count)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Starts from 17 and folds each field in declaration order with multiplier 31; a null field
    // adds 0, matching how equals treats nulls.
    result = 31 * result + (firstFlag == null ? 0 : firstFlag.hashCode());
    result = 31 * result + (secondFlag == null ? 0 : secondFlag.hashCode());
    result = 31 * result + (thirdFlag == null ? 0 : thirdFlag.hashCode());
    result = 31 * result + (label == null ? 0 : label.hashCode());
    result = 31 * result + (count == null ? 0 : count.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws IOException {
    if (firstFlag != null) {
      output.writeBool(1, firstFlag.booleanValue());
    }
    if (secondFlag != null) {
      output.writeBool(2, secondFlag.booleanValue());
    }
    if (thirdFlag != null) {
      output.writeBool(3, thirdFlag.booleanValue());
    }
    if (label != null) {
      output.writeString(4, label);
    }
    if (count != null) {
      output.writeInt32(5, count.intValue());
    }
    // Appends any unknown fields kept from parsing after the five known ones.
    super.writeTo(output);
  }

  /**
   * Must count exactly what writeTo emits. A bool field costs its one-byte tag plus one value
   * byte, so three set flags add 6 bytes.
   */
  @Override
  protected int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (firstFlag != null) {
      firstFlag.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(1) + 1;
    }
    if (secondFlag != null) {
      secondFlag.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(2) + 1;
    }
    if (thirdFlag != null) {
      thirdFlag.booleanValue();
      size += CodedOutputByteBufferNano.computeTagSize(3) + 1;
    }
    if (label != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, label);
    }
    if (count != null) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, count.intValue());
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
    // Loops until tag 0 marks the end of input or storeUnknownField refuses a tag, and a repeated
    // field keeps its last value. Tags 8, 16 and 24 are fields 1 to 3 as varints, 34 is field 4
    // length-delimited, and 40 is field 5 as a varint.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        case 8:
          firstFlag = Boolean.valueOf(input.readBool());
          break;
        case 16:
          secondFlag = Boolean.valueOf(input.readBool());
          break;
        case 24:
          thirdFlag = Boolean.valueOf(input.readBool());
          break;
        case 34:
          label = input.readString();
          break;
        case 40:
          count = Integer.valueOf(input.readInt32());
          break;
      }
    }
  }
}

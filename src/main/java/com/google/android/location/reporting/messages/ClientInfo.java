/*
 * Holds one nano protobuf message with eight optional fields (an int, four strings and three
 * longs), where null marks an unset field. mergeFrom fills the fields from an input buffer by wire
 * tag. writeTo emits the non-null fields in field order 1 to 8, and computeSerializedSize adds up
 * their encoded sizes using the same field numbers. equals and hashCode compare field by field,
 * where null equals only null, and then fold in the stored unknown-field data, so two messages
 * that differ only in unrecognized fields are not equal.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;

public final class ClientInfo
  extends ExtendableMessageNano
{
  public Integer intValue = null;
  public String firstString = null;
  public String secondString = null;
  public String thirdString = null;
  public Long firstLong = null;
  public Long secondLong = null;
  public Long thirdLong = null;
  public String fourthString = null;
  
  public ClientInfo()
  {
    this.unknownFieldData = null;
    // -1 marks the serialized size as not yet computed, so the runtime counts it on first request.
    this.cachedSize = -1;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    // Loops until tag 0 is seen or an unlisted tag cannot be stored. Each known tag assigns its
    // field, so when a tag repeats in the input the last value read wins.
    for (;;)
    {
      int fieldTag = input.a();
      switch (fieldTag)
      {
      // Unlisted tags go to storeUnknownField and are kept as unknown-field data, which equals,
      // hashCode and serialization all include. A false result ends the merge and returns the
      // message as read so far.
      default: 
        if (!storeUnknownField(input, fieldTag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Tags follow the protobuf rule (field number << 3) | wire type. For example, 8 is field 1
      // with wire type 0 (varint), 18 is field 2 with wire type 2 (length-delimited), and 66 is (8
      // << 3) | 2 for field 8.
      case 8: 
        this.intValue = Integer.valueOf(input.i());
        break;
      case 18: 
        this.firstString = input.e();
        break;
      case 26: 
        this.secondString = input.e();
        break;
      case 34: 
        this.thirdString = input.e();
        break;
      // Tags 40, 48 and 56 are (5 << 3), (6 << 3) and (7 << 3) with wire type 0, matching the
      // field numbers 5 to 7 that writeTo uses for the three longs.
      case 40: 
        this.firstLong = Long.valueOf(input.j());
        break;
      case 48: 
        this.secondLong = Long.valueOf(input.j());
        break;
      case 56: 
        this.thirdLong = Long.valueOf(input.j());
        break;
      case 66: 
        this.fourthString = input.e();
      }
    }
  }
  
  /**
   * Each field must be null on both sides or equal by its own equals. For example, an intValue of
   * 0 does not equal a null intValue. The first mismatch returns false before any later field is
   * checked.
   */
  @Override
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ClientInfo)) {
      return false;
    }
    ClientInfo that = (ClientInfo)other;
    if (this.intValue == null)
    {
      if (that.intValue != null) {
        return false;
      }
    }
    else if (!this.intValue.equals(that.intValue)) {
      return false;
    }
    if (this.firstString == null)
    {
      if (that.firstString != null) {
        return false;
      }
    }
    else if (!this.firstString.equals(that.firstString)) {
      return false;
    }
    if (this.secondString == null)
    {
      if (that.secondString != null) {
        return false;
      }
    }
    else if (!this.secondString.equals(that.secondString)) {
      return false;
    }
    if (this.thirdString == null)
    {
      if (that.thirdString != null) {
        return false;
      }
    }
    else if (!this.thirdString.equals(that.thirdString)) {
      return false;
    }
    if (this.firstLong == null)
    {
      if (that.firstLong != null) {
        return false;
      }
    }
    else if (!this.firstLong.equals(that.firstLong)) {
      return false;
    }
    if (this.secondLong == null)
    {
      if (that.secondLong != null) {
        return false;
      }
    }
    else if (!this.secondLong.equals(that.secondLong)) {
      return false;
    }
    if (this.thirdLong == null)
    {
      if (that.thirdLong != null) {
        return false;
      }
    }
    else if (!this.thirdLong.equals(that.thirdLong)) {
      return false;
    }
    if (this.fourthString == null)
    {
      if (that.fourthString != null) {
        return false;
      }
    }
    else if (!this.fourthString.equals(that.fourthString)) {
      return false;
    }
    return unknownFieldDataEquals(that);
  }
  
  @Override
  public final int hashCode()
  {
    // Starts from 527 (17 × 31) and multiplies by 31 before adding each field's hash, with null
    // adding 0, so messages that are equal under equals give the same result. The arithmetic may
    // wrap on overflow.
    int result = 527 + (this.intValue == null ? 0 : this.intValue.hashCode());
    result = result * 31 + (this.firstString == null ? 0 : this.firstString.hashCode());
    result = result * 31 + (this.secondString == null ? 0 : this.secondString.hashCode());
    result = result * 31 + (this.thirdString == null ? 0 : this.thirdString.hashCode());
    result = result * 31 + (this.firstLong == null ? 0 : this.firstLong.hashCode());
    result = result * 31 + (this.secondLong == null ? 0 : this.secondLong.hashCode());
    result = result * 31 + (this.thirdLong == null ? 0 : this.thirdLong.hashCode());
    result = result * 31 + (this.fourthString == null ? 0 : this.fourthString.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    // Fields are written in ascending field number and only when non-null, so an unset field takes
    // no bytes. The set of fields written here must match the set counted in
    // computeSerializedSize.
    if (this.intValue != null) {
      output.a(1, this.intValue.intValue());
    }
    if (this.firstString != null) {
      output.writeString(2, this.firstString);
    }
    if (this.secondString != null) {
      output.writeString(3, this.secondString);
    }
    if (this.thirdString != null) {
      output.writeString(4, this.thirdString);
    }
    if (this.firstLong != null) {
      output.b(5, this.firstLong.longValue());
    }
    if (this.secondLong != null) {
      output.b(6, this.secondLong.longValue());
    }
    if (this.thirdLong != null) {
      output.b(7, this.thirdLong.longValue());
    }
    if (this.fourthString != null) {
      output.writeString(8, this.fourthString);
    }
    // Unknown fields kept by mergeFrom are emitted after the known fields.
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // Starts from the size the superclass counts and adds each non-null field's tag-plus-value
    // size, using the same field numbers and conditions as writeTo.
    int size = super.computeSerializedSize();
    if (this.intValue != null) {
      size += CodedOutputByteBufferNano.f(1, this.intValue.intValue());
    }
    if (this.firstString != null) {
      size += CodedOutputByteBufferNano.computeStringSize(2, this.firstString);
    }
    if (this.secondString != null) {
      size += CodedOutputByteBufferNano.computeStringSize(3, this.secondString);
    }
    if (this.thirdString != null) {
      size += CodedOutputByteBufferNano.computeStringSize(4, this.thirdString);
    }
    if (this.firstLong != null) {
      size += CodedOutputByteBufferNano.f(5, this.firstLong.longValue());
    }
    if (this.secondLong != null) {
      size += CodedOutputByteBufferNano.f(6, this.secondLong.longValue());
    }
    if (this.thirdLong != null) {
      size += CodedOutputByteBufferNano.f(7, this.thirdLong.longValue());
    }
    if (this.fourthString != null) {
      size += CodedOutputByteBufferNano.computeStringSize(8, this.fourthString);
    }
    return size;
  }
}

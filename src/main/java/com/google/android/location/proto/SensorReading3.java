/*
 * Holds an optional integer id and three optional float offsets as a protobuf nano message, with
 * parsing, writing, size counting, equality and hashing. The floats travel as 32-bit fixed-width
 * fields 2 to 4 and the id as varint field 1. computeSerializedSize counts four payload bytes for
 * each float that is present, to match what writeTo emits.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

public final class SensorReading3
  extends ExtendableMessageNano
{
  /**
   * Shared zero-length array handed out by emptyArray, for example as the default of
   * ReadingBatch.readings.
   */
  private static volatile SensorReading3[] _emptyArray;
  public Integer id = null;
  public Float offsetX = null;
  public Float offsetY = null;
  public Float offsetZ = null;

  /**
   * Double-checked creation: the second null test inside the lock stops two threads that both saw
   * null from each creating an array.
   */
  public static SensorReading3[] emptyArray()
  {
    if (_emptyArray == null)
    {
      synchronized (InternalNano.a)
      {
        if (_emptyArray == null)
          _emptyArray = new SensorReading3[0];
      }
    }
    return _emptyArray;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      case 0:
        return this;
      // Tag 8 is field 1 as a varint.
      case 8:
        this.id = Integer.valueOf(input.i());
        break;
      // Tags 21, 29 and 37 are fields 2, 3 and 4 with the 32-bit wire type (field*8+5). The raw
      // int bits are turned back into a float by Float.intBitsToFloat, so -0.0f is kept distinct
      // from 0.0f.
      case 21:
        this.offsetX = Float.valueOf(Float.intBitsToFloat(input.k()));
        break;
      case 29:
        this.offsetY = Float.valueOf(Float.intBitsToFloat(input.k()));
        break;
      case 37:
        this.offsetZ = Float.valueOf(Float.intBitsToFloat(input.k()));
        break;
      // Other tags go to storeUnknownField; when it reports false, parsing stops and the message
      // is returned as filled.
      default:
        if (storeUnknownField(input, tag))
          break;
        return this;
      }
    }
  }

  public SensorReading3()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (!(o instanceof SensorReading3))
      return false;
    SensorReading3 other = (SensorReading3)o;
    // Float.equals compares bit patterns, so 0.0f and -0.0f count as different while NaN equals
    // NaN.
    if ((this.id == null ? other.id == null : this.id.equals(other.id))
        && (this.offsetX == null ? other.offsetX == null : this.offsetX.equals(other.offsetX))
        && (this.offsetY == null ? other.offsetY == null : this.offsetY.equals(other.offsetY))
        && (this.offsetZ == null ? other.offsetZ == null : this.offsetZ.equals(other.offsetZ)))
      return unknownFieldDataEquals(other);
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Starts from 17*31 = 527 and folds in each field times 31, with 0 for a null field; id 5
    // alone gives 532 before the next step.
    int result = 527 + (this.id == null ? 0 : this.id.hashCode());
    result = result * 31 + (this.offsetX == null ? 0 : this.offsetX.hashCode());
    result = result * 31 + (this.offsetY == null ? 0 : this.offsetY.hashCode());
    result = result * 31 + (this.offsetZ == null ? 0 : this.offsetZ.hashCode());
    return result * 31 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano po)
  {
    if (this.id != null)
      po.a(1, this.id.intValue());
    if (this.offsetX != null)
      po.a(2, this.offsetX.floatValue());
    if (this.offsetY != null)
      po.a(3, this.offsetY.floatValue());
    if (this.offsetZ != null)
      po.a(4, this.offsetZ.floatValue());
    super.writeTo(po);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.id != null)
      size += CodedOutputByteBufferNano.f(1, this.id.intValue());
    // The 4 matches the fixed four-byte payload of a 32-bit float field in the protobuf wire
    // format, so the float's value never changes the size.
    if (this.offsetX != null)
    {
      this.offsetX.floatValue();
      size += CodedOutputByteBufferNano.c(2) + 4;
    }
    if (this.offsetY != null)
    {
      this.offsetY.floatValue();
      size += CodedOutputByteBufferNano.c(3) + 4;
    }
    if (this.offsetZ != null)
    {
      this.offsetZ.floatValue();
      size += CodedOutputByteBufferNano.c(4) + 4;
    }
    return size;
  }
}

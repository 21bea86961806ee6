/*
 * Holds an optional integer type and a repeated list of SensorReading3 messages in protobuf nano
 * form, with parsing, writing, size counting, equality and hashing. mergeFrom appends each run of
 * readings from the input to the existing array rather than replacing it. writeTo and
 * computeSerializedSize both walk that array skipping null slots, so the counted size matches the
 * bytes written.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ReadingBatch
  extends ExtendableMessageNano
{
  /**
   * Shared zero-length array, created once by emptyArray; volatile so a thread that sees it
   * non-null also sees the finished array.
   */
  private static volatile ReadingBatch[] _emptyArray;
  /**
   * Starts as SensorReading3's shared empty array rather than null; mergeFrom never writes into it
   * because it allocates a new array each time.
   */
  public SensorReading3[] readings = SensorReading3.emptyArray();
  public Integer type = null;

  public static ReadingBatch[] emptyArray()
  {
    if (_emptyArray == null)
    {
      synchronized (InternalNano.a)
      {
        if (_emptyArray == null)
          _emptyArray = new ReadingBatch[0];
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
      // Tag 8 is field 1 as a varint; tag 18 is field 2, length-delimited.
      case 8:
        this.type = Integer.valueOf(input.i());
        break;
      case 18:
      {
        // Append the run of repeated readings to the existing array.
        int count = WireFormatNano.b(input, 18);
        int i;
        if (this.readings == null)
          i = 0;
        else
          i = this.readings.length;
        // The array grows by count. With 2 existing readings and a count of 3, the new array has 5
        // slots: slots 0 and 1 are copied, the loop fills 2 and 3, and slot 4 is filled after it.
        SensorReading3[] newReadings = new SensorReading3[count + i];
        if (i != 0)
          System.arraycopy(this.readings, 0, newReadings, 0, i);
        // Every element but the last is followed by an input.a() call whose result is discarded.
        // The last is filled outside the loop so no such call follows it, and the outer loop's own
        // input.a() call comes next.
        for (; i < newReadings.length - 1; i++)
        {
          newReadings[i] = new SensorReading3();
          input.a(newReadings[i]);
          input.a();
        }
        newReadings[i] = new SensorReading3();
        input.a(newReadings[i]);
        this.readings = newReadings;
        break;
      }
      default:
        if (storeUnknownField(input, tag))
          break;
        return this;
      }
    }
  }

  public ReadingBatch()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (!(o instanceof ReadingBatch))
      return false;
    ReadingBatch other = (ReadingBatch)o;
    // type is compared null-safely, then the readings arrays through InternalNano.a, then unknown
    // field data.
    if ((this.type == null ? other.type == null : this.type.equals(other.type))
        && InternalNano.a(this.readings, other.readings))
      return unknownFieldDataEquals(other);
    return false;
  }

  @Override
  public final int hashCode()
  {
    int i;
    if (this.type == null)
      i = 0;
    else
      i = this.type.hashCode();
    return ((i + 527) * 31 + InternalNano.a(this.readings)) * 31 + unknownFieldDataHashCode();
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano po)
  {
    if (this.type != null)
      po.a(1, this.type.intValue());
    // Null slots are skipped here and in computeSerializedSize alike, so the two stay in step.
    if ((this.readings != null) && (this.readings.length > 0))
      for (int i = 0; i < this.readings.length; i++)
      {
        SensorReading3 reading = this.readings[i];
        if (reading != null)
          po.a(2, reading);
      }
    super.writeTo(po);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.type != null)
      size += CodedOutputByteBufferNano.f(1, this.type.intValue());
    if ((this.readings != null) && (this.readings.length > 0))
      for (int i = 0; i < this.readings.length; i++)
      {
        SensorReading3 reading = this.readings[i];
        if (reading != null)
          size += CodedOutputByteBufferNano.b(2, reading);
      }
    return size;
  }
}

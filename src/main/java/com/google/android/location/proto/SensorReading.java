/*
 * Holds one optional reading as a protocol buffer nano message with fields 1 through 6: a float,
 * three ints and two longs. mergeFrom sets each field as its tag arrives, and writeTo emits only
 * the non-null fields in field order, then the unknown data. computeSerializedSize sums those same
 * non-null fields, so it must stay in step with writeTo. equals and hashCode cover all six fields
 * plus the unknown data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SensorReading extends ExtendableMessageNano<SensorReading>
{
  /**
   * The shared zero-length array, created lazily by emptyArray under the library's lock.
   */
  private static volatile SensorReading[] cachedEmpty;
  public Float confidence;
  public Integer count;
  public Long elapsedMillis;
  public Integer index = null;
  public Integer level;
  public Long timestampMillis = null;

  public SensorReading()
  {
    this.confidence = null;
    this.level = null;
    this.count = null;
    this.index = null;
    this.timestampMillis = null;
    this.elapsedMillis = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public static SensorReading[] emptyArray()
  {
    if (cachedEmpty == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (cachedEmpty == null)
          cachedEmpty = new SensorReading[0];
      }
    return cachedEmpty;
  }

  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if (paramObject == this)
      bool = true;
    else if (paramObject instanceof SensorReading)
    {
      SensorReading localSensorReading = (SensorReading)paramObject;
      // Float.equals compares bit patterns, so two NaN confidences are equal while 0.0f and -0.0f
      // are not.
      if (((this.confidence == null) ? (localSensorReading.confidence == null) : this.confidence.equals(localSensorReading.confidence))
        && ((this.level == null) ? (localSensorReading.level == null) : this.level.equals(localSensorReading.level))
        && ((this.count == null) ? (localSensorReading.count == null) : this.count.equals(localSensorReading.count))
        && ((this.index == null) ? (localSensorReading.index == null) : this.index.equals(localSensorReading.index))
        && ((this.timestampMillis == null) ? (localSensorReading.timestampMillis == null) : this.timestampMillis.equals(localSensorReading.timestampMillis))
        && ((this.elapsedMillis == null) ? (localSensorReading.elapsedMillis == null) : this.elapsedMillis.equals(localSensorReading.elapsedMillis)))
        bool = unknownFieldDataEquals(localSensorReading);
    }
    return bool;
  }

  public final int hashCode()
  {
    // This uses the same 31-multiplier chain seeded with 527. Long.hashCode folds the high and low
    // 32 bits together with XOR.
    int i = 31 * ((this.confidence == null ? 0 : this.confidence.hashCode()) + 527);
    i = 31 * (i + (this.level == null ? 0 : this.level.hashCode()));
    i = 31 * (i + (this.count == null ? 0 : this.count.hashCode()));
    i = 31 * (i + (this.index == null ? 0 : this.index.hashCode()));
    i = 31 * (i + (this.timestampMillis == null ? 0 : this.timestampMillis.hashCode()));
    i = 31 * (i + (this.elapsedMillis == null ? 0 : this.elapsedMillis.hashCode()));
    return i + unknownFieldDataHashCode();
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInput)
    throws IOException
  {
    while (true)
    {
      int i = paramCodedInput.readTag();
      switch (i)
      {
      default:
        if (storeUnknownField(paramCodedInput, i))
          continue;
        return this;
      case 0:
        return this;
      // Tag 13 is field 1 as fixed32. The four little-endian bytes are the raw IEEE 754 bits of
      // the float.
      case 13:
        this.confidence = Float.valueOf(Float.intBitsToFloat(paramCodedInput.readRawLittleEndian32()));
        break;
      // Tags 16, 24 and 32 are fields 2 to 4 as 32-bit varints, while 40 and 48 are fields 5 and 6
      // as 64-bit varints.
      case 16:
        this.level = Integer.valueOf(paramCodedInput.readRawVarint32());
        break;
      case 24:
        this.count = Integer.valueOf(paramCodedInput.readRawVarint32());
        break;
      case 32:
        this.index = Integer.valueOf(paramCodedInput.readRawVarint32());
        break;
      case 40:
        this.timestampMillis = Long.valueOf(paramCodedInput.readRawVarint64());
        break;
      case 48:
        this.elapsedMillis = Long.valueOf(paramCodedInput.readRawVarint64());
      }
    }
  }

  public final void writeTo(CodedOutputByteBufferNano paramCodedOutput)
    throws IOException
  {
    // A null field is left out of the output entirely, which lets a parsed copy tell an unset
    // value apart from zero.
    if (this.confidence != null)
      paramCodedOutput.writeFloat(1, this.confidence.floatValue());
    if (this.level != null)
      paramCodedOutput.writeInt32(2, this.level.intValue());
    if (this.count != null)
      paramCodedOutput.writeInt32(3, this.count.intValue());
    if (this.index != null)
      paramCodedOutput.writeInt32(4, this.index.intValue());
    if (this.timestampMillis != null)
      paramCodedOutput.writeInt64(5, this.timestampMillis.longValue());
    if (this.elapsedMillis != null)
      paramCodedOutput.writeInt64(6, this.elapsedMillis.longValue());
    super.writeTo(paramCodedOutput);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.confidence != null)
    {
      float f = this.confidence.floatValue();
      // A float always costs its tag plus four bytes, so field 1 adds 5 bytes whatever the value.
      int j = CodedOutputByteBufferNano.computeTagSize(1) + 4;
      i += j;
    }
    if (this.level != null)
    {
      // A negative int32 is written as a sign-extended 10-byte varint. A level of -1 therefore
      // costs 11 bytes with its tag, while a level of 5 costs 2.
      int m = CodedOutputByteBufferNano.computeInt32Size(2, this.level.intValue());
      i += m;
    }
    if (this.count != null)
    {
      int n = this.count.intValue();
      int i1 = CodedOutputByteBufferNano.computeInt32Size(3, n);
      i += i1;
    }
    if (this.index != null)
    {
      int i3 = CodedOutputByteBufferNano.computeInt32Size(4, this.index.intValue());
      i += i3;
    }
    if (this.timestampMillis != null)
    {
      long l = this.timestampMillis.longValue();
      // Varint length grows with magnitude: a timestamp of 300 needs 2 bytes plus 1 for the tag,
      // so it adds 3.
      int i4 = CodedOutputByteBufferNano.computeInt64Size(5, l);
      i += i4;
    }
    if (this.elapsedMillis != null)
    {
      int i5 = CodedOutputByteBufferNano.computeInt64Size(6, this.elapsedMillis.longValue());
      i += i5;
    }
    return i;
  }
}

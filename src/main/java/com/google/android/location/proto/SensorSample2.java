/*
 * Holds one optional reading as a protocol buffer nano message. Its tags and types match
 * SensorReading field for field, so bytes written by either class parse into the other. mergeFrom
 * fills the fields from the wire, and writeTo writes the non-null ones in field order before the
 * unknown data. computeSerializedSize counts exactly what writeTo writes. equals and hashCode span
 * all six fields and the unknown data.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class SensorSample2
  extends ExtendableMessageNano<SensorSample2>
{
  /**
   * Holds the zero-length array that emptyArray creates once and then shares.
   */
  private static volatile SensorSample2[] cachedEmpty;
  public Float confidence;
  public Integer count;
  public Long elapsedMillis;
  public Integer index;
  public Integer level;
  public Long timestampMillis;

  public SensorSample2()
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

  public static SensorSample2[] emptyArray()
  {
    // The unlocked null check avoids synchronizing on every call, and the check repeated under the
    // lock makes sure only one array is ever stored.
    if (cachedEmpty == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (cachedEmpty == null)
          cachedEmpty = new SensorSample2[0];
      }
    return cachedEmpty;
  }

  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if (paramObject == this)
      bool = true;
    else if (paramObject instanceof SensorSample2)
    {
      SensorSample2 localSensorSample2 = (SensorSample2)paramObject;
      // Comparing Float objects uses their bit patterns, so a NaN confidence matches another NaN,
      // but 0.0f does not match -0.0f.
      if (((this.confidence == null) ? (localSensorSample2.confidence == null) : this.confidence.equals(localSensorSample2.confidence))
        && ((this.level == null) ? (localSensorSample2.level == null) : this.level.equals(localSensorSample2.level))
        && ((this.count == null) ? (localSensorSample2.count == null) : this.count.equals(localSensorSample2.count))
        && ((this.index == null) ? (localSensorSample2.index == null) : this.index.equals(localSensorSample2.index))
        && ((this.timestampMillis == null) ? (localSensorSample2.timestampMillis == null) : this.timestampMillis.equals(localSensorSample2.timestampMillis))
        && ((this.elapsedMillis == null) ? (localSensorSample2.elapsedMillis == null) : this.elapsedMillis.equals(localSensorSample2.elapsedMillis)))
        bool = unknownFieldDataEquals(localSensorSample2);
    }
    return bool;
  }

  public final int hashCode()
  {
    // The hash starts from 527 and multiplies by 31 before each field is added. An all-null
    // message gives 31^6 * 17 plus the unknown-field hash.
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
      // Tag 13 means field 1 with wire type 5; the four bytes read little-endian are reinterpreted
      // as a float.
      case 13:
        this.confidence = Float.valueOf(Float.intBitsToFloat(paramCodedInput.readRawLittleEndian32()));
        break;
      case 16:
        this.level = Integer.valueOf(paramCodedInput.readRawVarint32());
        break;
      case 24:
        this.count = Integer.valueOf(paramCodedInput.readRawVarint32());
        break;
      case 32:
        this.index = Integer.valueOf(paramCodedInput.readRawVarint32());
        break;
      // Tags 40 and 48 are fields 5 and 6 with the varint wire type, read as full 64-bit values.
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
    // Null fields are skipped, and each present field is written with its own tag, so field order
    // on the wire follows these checks.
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
      // The float size does not depend on its value: the tag byte plus 4 bytes, 5 in all.
      int j = CodedOutputByteBufferNano.computeTagSize(1) + 4;
      i += j;
    }
    if (this.level != null)
    {
      // A level of 127 fits one varint byte (2 with the tag), 128 needs two bytes (3 with the
      // tag), and any negative value needs ten bytes (11 with the tag).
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

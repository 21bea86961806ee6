/*
 * Models a request message in the protocol buffer nano format: a numeric type, a repeated list of
 * LocationSample entries, an optional string and two optional nested messages. parseFrom creates
 * an empty instance and lets mergeFrom fill it, and mergeFrom dispatches on each wire tag until
 * input ends or a tag cannot be stored. writeTo emits the fields in ascending field number,
 * followed by the unknown data. computeSerializedSize adds up exactly the bytes writeTo produces,
 * so the two must be changed together. type must be set before either method is called.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class BatchRequest extends ExtendableMessageNano<BatchRequest>
{
  public String label = null;
  public GeoSample header = null;
  /**
   * Starts as the shared zero-length array rather than null, so writers see a length of 0 when no
   * entries exist.
   */
  public LocationSample[] items = LocationSample.emptyArray();
  public BatchPayload payload = null;
  public Integer type = null;

  public BatchRequest()
  {
    this.type = null;
    this.items = LocationSample.emptyArray();
    this.label = null;
    this.header = null;
    this.payload = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public static BatchRequest parseFrom(byte[] paramArrayOfByte)
    throws InvalidProtocolBufferNanoException
  {
    BatchRequest localBatchRequest = new BatchRequest();
    return MessageNano.mergeFrom(localBatchRequest, paramArrayOfByte);
  }

  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if (paramObject == this)
      bool = true;
    else if (paramObject instanceof BatchRequest)
    {
      BatchRequest localBatchRequest = (BatchRequest)paramObject;
      // Every declared field has to match before the unknown fields are compared; the fields are
      // checked in the same order that hashCode mixes them.
      if (((this.type == null) ? (localBatchRequest.type == null) : this.type.equals(localBatchRequest.type))
        && InternalNano.equals(this.items, localBatchRequest.items)
        && ((this.label == null) ? (localBatchRequest.label == null) : this.label.equals(localBatchRequest.label))
        && ((this.header == null) ? (localBatchRequest.header == null) : this.header.equals(localBatchRequest.header))
        && ((this.payload == null) ? (localBatchRequest.payload == null) : this.payload.equals(localBatchRequest.payload)))
        bool = unknownFieldDataEquals(localBatchRequest);
    }
    return bool;
  }

  public final int hashCode()
  {
    // Each step multiplies the running value by 31 before adding the next field's hash. A null
    // type therefore starts the chain at 31 * 527 = 16337.
    int i = 31 * ((this.type == null ? 0 : this.type.intValue()) + 527);
    i = 31 * (i + InternalNano.hashCode(this.items));
    i = 31 * (i + (this.label == null ? 0 : this.label.hashCode()));
    i = 31 * (i + (this.header == null ? 0 : this.header.hashCode()));
    i = 31 * (i + (this.payload == null ? 0 : this.payload.hashCode()));
    return i + unknownFieldDataHashCode();
  }

  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInput)
    throws IOException
  {
    while (true)
    {
      // readTag returns 0 at the end of input, and case 0 turns that into a normal return.
      int i = paramCodedInput.readTag();
      switch (i)
      {
      default:
        if (storeUnknownField(paramCodedInput, i))
          continue;
        return this;
      case 0:
        return this;
      // Tag 8 is field 1 as a varint. The accepted values are 0 through 29, plus 100 and 101.
      case 8:
        int j = paramCodedInput.readRawVarint32();
        // values outside the known types are dropped
        switch (j)
        {
        default:
          break;
        case 0:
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
        case 100:
        case 101:
          this.type = Integer.valueOf(j);
        }
        break;
      case 18:
        // append this and all directly following entries of field 2 to the array
        int k = WireFormatNano.getRepeatedFieldArrayLength(paramCodedInput, 18);
        int m = (this.items == null) ? 0 : this.items.length;
        LocationSample[] arrayOfLocationSample = new LocationSample[k + m];
        if (m != 0)
          System.arraycopy(this.items, 0, arrayOfLocationSample, 0, m);
        // Each entry except the last is followed by a readTag call that consumes the next 18 tag.
        // In the example above, slots 2 and 3 are filled here.
        for (; m < -1 + arrayOfLocationSample.length; m++)
        {
          arrayOfLocationSample[m] = new LocationSample();
          paramCodedInput.readMessage(arrayOfLocationSample[m]);
          paramCodedInput.readTag();
        }
        // The last entry skips readTag because the outer loop reads whatever tag follows it. In
        // the example, this fills slot 4.
        arrayOfLocationSample[m] = new LocationSample();
        paramCodedInput.readMessage(arrayOfLocationSample[m]);
        this.items = arrayOfLocationSample;
        break;
      case 26:
        this.label = paramCodedInput.readString();
        break;
      case 34:
        // A repeated header field is merged into the existing nested message instead of replacing
        // it, and payload behaves the same way.
        if (this.header == null)
          this.header = new GeoSample();
        paramCodedInput.readMessage(this.header);
        break;
      case 42:
        if (this.payload == null)
          this.payload = new BatchPayload();
        paramCodedInput.readMessage(this.payload);
      }
    }
  }

  public final void writeTo(CodedOutputByteBufferNano paramCodedOutput)
    throws IOException
  {
    int i = this.type.intValue();
    paramCodedOutput.writeInt32(1, i);
    // Null slots in items are skipped, so they are neither written here nor counted by
    // computeSerializedSize.
    if ((this.items != null) && (this.items.length > 0))
      for (int k = 0; ; k++)
      {
        int m = this.items.length;
        if (k >= m)
          break;
        LocationSample localLocationSample = this.items[k];
        if (localLocationSample == null)
          continue;
        paramCodedOutput.writeMessage(2, localLocationSample);
      }
    if (this.label != null)
    {
      paramCodedOutput.writeString(3, this.label);
    }
    if (this.header != null)
    {
      paramCodedOutput.writeMessage(4, this.header);
    }
    if (this.payload != null)
    {
      paramCodedOutput.writeMessage(5, this.payload);
    }
    // Unknown fields kept from parsing are written after the declared fields.
    super.writeTo(paramCodedOutput);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int k = CodedOutputByteBufferNano.computeInt32Size(1, this.type.intValue());
    int m = i + k;
    if ((this.items != null) && (this.items.length > 0))
      for (int n = 0; ; n++)
      {
        int i1 = this.items.length;
        if (n >= i1)
          break;
        LocationSample localLocationSample = this.items[n];
        if (localLocationSample == null)
          continue;
        int i2 = CodedOutputByteBufferNano.computeMessageSize(2, localLocationSample);
        m += i2;
      }
    if (this.label != null)
    {
      int i3 = CodedOutputByteBufferNano.computeStringSize(3, this.label);
      m += i3;
    }
    if (this.header != null)
    {
      int i4 = CodedOutputByteBufferNano.computeMessageSize(4, this.header);
      m += i4;
    }
    if (this.payload != null)
    {
      int i5 = CodedOutputByteBufferNano.computeMessageSize(5, this.payload);
      m += i5;
    }
    return m;
  }
}

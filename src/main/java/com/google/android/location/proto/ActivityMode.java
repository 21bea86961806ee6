/*
 * Holds one optional enum-style integer as a protocol buffer nano message. mergeFrom parses it
 * from the wire, writeTo and computeSerializedSize emit it as field 1, and equals and hashCode
 * compare it together with any unknown fields kept from parsing. The field has to be set before
 * the message is serialized.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class ActivityMode extends ExtendableMessageNano<ActivityMode>
{
  public Integer mode = null;

  public ActivityMode()
  {
    this.mode = null;
    this.unknownFieldData = null;
    // A cachedSize of -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }

  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if (paramObject == this)
      bool = true;
    else if (paramObject instanceof ActivityMode)
    {
      ActivityMode localActivityMode = (ActivityMode)paramObject;
      if ((this.mode == null) ? (localActivityMode.mode == null) : this.mode.equals(localActivityMode.mode))
        bool = unknownFieldDataEquals(localActivityMode);
    }
    return bool;
  }

  public final int hashCode()
  {
    int i;
    if (this.mode == null)
      i = 0;
    else
      i = this.mode.hashCode();
    // 527 is 17 * 31, so with mode null this gives 31 * 527 = 16337 plus the unknown-field hash,
    // and with mode 2 it gives 31 * 529 = 16399 plus that hash.
    return 31 * (i + 527) + unknownFieldDataHashCode();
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
      // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
      case 8:
        int j = paramCodedInput.readRawVarint32();
        // values outside the known modes are dropped
        switch (j)
        {
        default:
          break;
        case 1:
        case 2:
        case 3:
        case 4:
          this.mode = Integer.valueOf(j);
        }
      }
    }
  }

  public final void writeTo(CodedOutputByteBufferNano paramCodedOutput)
    throws IOException
  {
    // mode must be non-null here because intValue() on null throws NullPointerException, and
    // computeSerializedSize has the same requirement.
    int i = this.mode.intValue();
    paramCodedOutput.writeInt32(1, i);
    super.writeTo(paramCodedOutput);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int k = CodedOutputByteBufferNano.computeInt32Size(1, this.mode.intValue());
    return k + i;
  }
}

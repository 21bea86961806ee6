/*
 * Carries two 32-bit integers in the protocol buffer nano format, stored as fixed-width
 * little-endian fields 1 and 2, so each takes four bytes whatever its value. mergeFrom reads them,
 * and writeTo and computeSerializedSize handle both unconditionally, so both must be set before
 * serializing. emptyArray returns one shared zero-length array.
 */
package com.google.android.location.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class FixedIntPair extends ExtendableMessageNano<FixedIntPair>
{
  private static volatile FixedIntPair[] cachedEmpty;
  public Integer first = null;
  public Integer second = null;

  public FixedIntPair()
  {
    this.first = null;
    this.second = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  public static FixedIntPair[] emptyArray()
  {
    // This is double-checked locking. The volatile field lets the unsynchronized first read see a
    // fully built array, and the second check under the lock keeps two threads from each creating
    // one.
    if (cachedEmpty == null)
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (cachedEmpty == null)
          cachedEmpty = new FixedIntPair[0];
      }
    return cachedEmpty;
  }

  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if (paramObject == this)
      bool = true;
    else if (paramObject instanceof FixedIntPair)
    {
      FixedIntPair localFixedIntPair = (FixedIntPair)paramObject;
      if (((this.first == null) ? (localFixedIntPair.first == null) : this.first.equals(localFixedIntPair.first))
        && ((this.second == null) ? (localFixedIntPair.second == null) : this.second.equals(localFixedIntPair.second)))
        bool = unknownFieldDataEquals(localFixedIntPair);
    }
    return bool;
  }

  public final int hashCode()
  {
    int i = 31 * ((this.first == null ? 0 : this.first.hashCode()) + 527);
    i = 31 * (i + (this.second == null ? 0 : this.second.hashCode()));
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
      // Tag 13 is field 1 with wire type 5 (fixed32), and tag 21 is field 2 with the same wire
      // type.
      case 13:
        this.first = Integer.valueOf(paramCodedInput.readRawLittleEndian32());
        break;
      case 21:
        this.second = Integer.valueOf(paramCodedInput.readRawLittleEndian32());
      }
    }
  }

  public final void writeTo(CodedOutputByteBufferNano paramCodedOutput)
    throws IOException
  {
    int i = this.first.intValue();
    paramCodedOutput.writeFixed32(1, i);
    paramCodedOutput.writeFixed32(2, this.second.intValue());
    super.writeTo(paramCodedOutput);
  }

  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    int j = this.first.intValue();
    // A fixed32 field costs its tag plus four bytes. Tags for fields 1 and 2 fit in one byte, so
    // the pair adds 5 + 5 = 10 bytes to the unknown-field size.
    int k = CodedOutputByteBufferNano.computeTagSize(1) + 4;
    int m = i + k;
    int n = this.second.intValue();
    int i1 = CodedOutputByteBufferNano.computeTagSize(2) + 4;
    return m + i1;
  }
}

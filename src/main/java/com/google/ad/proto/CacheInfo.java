/*
 * Holds a protobuf nano message that pairs a nested CacheLocation (field 1) with an optional
 * 64-bit number (field 2). mergeFrom reads tags until end of input, parses field 1 into a lazily
 * created child, and reads field 2 as a raw varint. It stores other fields as unknown data.
 * writeTo emits only the non-null fields, and computeSerializedSize adds the same pieces so the
 * two agree.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class CacheInfo extends ExtendableMessageNano {
  public CacheLocation info;
  /**
   * Boxed so that null can mean field 2 is unset. An explicit 0 is still written.
   */
  public Long size;

  public CacheInfo() {
    this.info = null;
    this.size = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      int tag = input.readTag();
      switch (tag)
      {
      default:
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 10:
        if (this.info == null)
          this.info = new CacheLocation();
        input.readMessage(this.info);
        break;
      case 16:
        // Tag 16 is field 2 with the varint wire type. The raw 64-bit read matches writeInt64 on
        // the way out.
        this.size = Long.valueOf(input.readRawVarint64());
      }
    }
  }

  @Override
  public final boolean equals(Object obj)
  {
    boolean equal;
    if (obj == this)
    {
      equal = true;
    }
    else if (!(obj instanceof CacheInfo))
    {
      equal = false;
    }
    else
    {
      CacheInfo other = (CacheInfo)obj;
      if (this.info == null ? other.info != null : !this.info.equals(other.info))
        equal = false;
      else if (this.size == null ? other.size != null : !this.size.equals(other.size))
        equal = false;
      else
        equal = unknownFieldDataEquals(other);
    }
    return equal;
  }

  @Override
  public final int hashCode()
  {
    int result = 17;
    result = 31 * result + (this.info == null ? 0 : this.info.hashCode());
    result = 31 * result + (this.size == null ? 0 : this.size.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.info != null)
      output.writeMessage(1, this.info);
    if (this.size != null)
      output.writeInt64(2, this.size.longValue());
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.info != null)
      size += CodedOutputByteBufferNano.computeMessageSize(1, this.info);
    // Example: a size of 300 takes one tag byte plus two varint bytes, adding 3.
    if (this.size != null)
      size += CodedOutputByteBufferNano.computeInt64Size(2, this.size.longValue());
    return size;
  }
}

/*
 * Holds a protobuf nano message with an enum-like integer (field 1) and two nested messages, Text
 * (field 2) and Timestamp (field 3). mergeFrom reads tags until end of input. It accepts field 1
 * only when its value is between 0 and 3, and it parses fields 2 and 3 into children created on
 * first sight. writeTo writes the present fields in number order, then the unknown ones.
 * computeSerializedSize adds the same pieces so the sizes agree.
 */
package com.google.ad.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class CacheSettings extends ExtendableMessageNano {
  /**
   * Boxed so that null means unset. Parsing only ever stores 0 to 3, but writeTo emits whatever
   * value is assigned here.
   */
  public Integer mode;
  public Text header;
  public Timestamp footer;

  public CacheSettings() {
    this.mode = null;
    this.header = null;
    this.footer = null;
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
      case 8:
        // Tag 8 is field 1 with the varint wire type.
        int temp = input.readRawVarint32();
        // values outside the known enum range are skipped
        switch (temp)
        {
        // A dropped value is neither stored in mode nor kept as an unknown field. It is lost on
        // re-serialization, and mode keeps its previous value.
        case 0:
        case 1:
        case 2:
        case 3:
          this.mode = Integer.valueOf(temp);
          break;
        }
        break;
      case 18:
        if (this.header == null)
          this.header = new Text();
        input.readMessage(this.header);
        break;
      case 26:
        if (this.footer == null)
          this.footer = new Timestamp();
        input.readMessage(this.footer);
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
    else if (!(obj instanceof CacheSettings))
    {
      equal = false;
    }
    else
    {
      CacheSettings other = (CacheSettings)obj;
      if (this.mode == null ? other.mode != null : !this.mode.equals(other.mode))
        equal = false;
      else if (this.header == null ? other.header != null : !this.header.equals(other.header))
        equal = false;
      else if (this.footer == null ? other.footer != null : !this.footer.equals(other.footer))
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
    // intValue equals Integer.hashCode, so this gives the same result as hashing the boxed value.
    result = 31 * result + (this.mode == null ? 0 : this.mode.intValue());
    result = 31 * result + (this.header == null ? 0 : this.header.hashCode());
    result = 31 * result + (this.footer == null ? 0 : this.footer.hashCode());
    result = 31 * result + unknownFieldDataHashCode();
    return result;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    if (this.mode != null)
      output.writeInt32(1, this.mode.intValue());
    if (this.header != null)
      output.writeMessage(2, this.header);
    if (this.footer != null)
      output.writeMessage(3, this.footer);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    // Example: mode 2 costs one tag byte and one varint byte, 2 bytes in all.
    if (this.mode != null)
      size += CodedOutputByteBufferNano.computeInt32Size(1, this.mode.intValue());
    if (this.header != null)
      size += CodedOutputByteBufferNano.computeMessageSize(2, this.header);
    if (this.footer != null)
      size += CodedOutputByteBufferNano.computeMessageSize(3, this.footer);
    return size;
  }
}

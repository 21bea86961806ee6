/*
 * Protobuf-nano message with a byte array, a string and three ints, whose defaults are set by
 * reset rather than by field initialisers. The constructor calls reset, so index starts at -1.
 * That value acts as an unset marker: writeTo and computeSerializedSize skip field 5 while index
 * is -1. mergeFrom overwrites only the fields whose tags it sees.
 */
package com.android.cts.gms.wearable.proto;

import java.io.IOException;
import java.util.Arrays;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class PayloadInfo extends MessageNano
{
  public byte[] data;
  public String type;
  public int offset;
  public int length;
  public int index;
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException
  {
    // Tags 10 and 18 are the length-delimited fields 1 and 2; tags 24, 32 and 40 are fields 3, 4
    // and 5 as varints; 0 ends the input.
    int tag = input.readTag();
    for (;;)
    {
      switch (tag)
      {
      case 0: 
        return this;
      case 10: 
        this.data = input.readBytes();
        tag = input.readTag();
        break;
      case 18: 
        this.type = input.readString();
        tag = input.readTag();
        break;
      case 24: 
        this.offset = input.i();
        tag = input.readTag();
        break;
      case 32: 
        this.length = input.i();
        tag = input.readTag();
        break;
      case 40: 
        this.index = input.i();
        tag = input.readTag();
        break;
      default: 
        // Unlisted tags go to parseUnknownField; a false result ends parsing with the fields read
        // so far.
        if (!WireFormatNano.parseUnknownField(input, tag)) {
          return this;
        }
        tag = input.readTag();
        break;
      }
    }
  }
  
  public PayloadInfo() 
  {
	    reset();
  }

  /**
   * Restores every field to its default, clears cachedSize and returns this for chaining.
   * mergeFrom only overwrites fields it sees, so a reused instance must be reset first if old
   * values should not survive.
   */
  public final PayloadInfo reset()
  {
    this.data = WireFormatNano.EMPTY_BYTES;
    this.type = "";
    this.offset = 0;
    this.length = 0;
    // The default is -1 rather than 0 so that an index of 0 is still written: index 0 produces
    // field 5, while index -1 produces nothing for it.
    this.index = -1;
    this.cachedSize = -1;
    return this;
  }
  
  @Override
  public final boolean equals(Object obj)
  {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PayloadInfo)) {
      return false;
    }
    PayloadInfo other = (PayloadInfo)obj;
    if (!Arrays.equals(this.data, other.data)) {
      return false;
    }
    if (this.type == null)
    {
      if (other.type != null) {
        return false;
      }
    }
    else if (!this.type.equals(other.type)) {
      return false;
    }
    if (this.offset != other.offset) {
      return false;
    }
    if (this.length != other.length) {
      return false;
    }
    return this.index == other.index;
  }
  
  @Override
  public final int hashCode()
  {
    int i = 31 * (Arrays.hashCode(this.data) + 527);
    i = 31 * (i + (this.type == null ? 0 : this.type.hashCode()));
    i = 31 * (i + this.offset);
    i = 31 * (i + this.length);
    return i + this.index;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output) throws IOException
  {
    // data and type are written even when empty; only index is conditional, and
    // computeSerializedSize applies the same single condition.
    output.writeBytes(1, this.data);
    output.writeString(2, this.type);
    output.a(3, this.offset);
    output.a(4, this.length);
    if (this.index != -1) {
      output.a(5, this.index);
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize() + CodedOutputByteBufferNano.computeBytesSize(1, this.data) + CodedOutputByteBufferNano.computeStringSize(2, this.type) + CodedOutputByteBufferNano.f(3, this.offset) + CodedOutputByteBufferNano.f(4, this.length);
    if (this.index != -1) {
      i += CodedOutputByteBufferNano.f(5, this.index);
    }
    return i;
  }
}

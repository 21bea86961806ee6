/*
 * Holds a text message of eight boxed fields and converts it to and from the protobuf nano wire
 * format, with null meaning absent. mergeFrom fills fields from matching wire tags, and a later
 * occurrence of a field replaces the earlier value. computeSerializedSize and writeTo handle the
 * same present fields in field order 1 to 8, and each then includes the base class part. Every
 * field is null-checked, so an empty message sizes and writes only the base part.
 */
package com.google.logging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class TextRecord
  extends ExtendableMessageNano
{
  /**
   * Shared zero-length array, built lazily by emptyArray with double-checked locking, as in
   * EventRecord.
   */
  private static volatile TextRecord[] _emptyArray;
  public Integer code = null;
  public Boolean hidden = null;
  public String label = null;
  public String name = null;
  public Boolean pinned = null;
  public Integer size = null;
  public Boolean verified = null;
  public Integer version = null;
  
  public TextRecord()
  {
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }
  
  public static TextRecord[] emptyArray()
  {
    if (_emptyArray == null) {
      synchronized (InternalNano.a)
      {
        if (_emptyArray == null) {
          _emptyArray = new TextRecord[0];
        }
      }
    }
    return _emptyArray;
  }
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    for (;;)
    {
      int i = input.a();
      // Tags pair field numbers with wire types: 18 and 34 are fields 2 and 4, length-delimited,
      // and the others are varints, such as 8 for field 1 and 64 for field 8.
      switch (i)
      {
      case 0: 
        // end of input
        return this;
      case 8: 
        this.code = Integer.valueOf(input.i());
        break;
      case 18: 
        this.name = input.e();
        break;
      case 24: 
        this.version = Integer.valueOf(input.i());
        break;
      case 34: 
        this.label = input.e();
        break;
      case 40: 
        this.size = Integer.valueOf(input.i());
        break;
      case 48: 
        this.verified = Boolean.valueOf(input.d());
        break;
      case 56: 
        this.hidden = Boolean.valueOf(input.d());
        break;
      case 64: 
        this.pinned = Boolean.valueOf(input.d());
        break;
      default: 
        // A false return stops parsing and keeps what was read so far.
        if (!storeUnknownField(input, i)) {
          return this;
        }
        break;
      }
    }
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int j = super.computeSerializedSize();
    // i and j take turns as the running total; a null field leaves it unchanged.
    int i = j;
    if (this.code != null) {
      i = j + CodedOutputByteBufferNano.f(1, this.code.intValue());
    }
    j = i;
    if (this.name != null) {
      j = i + CodedOutputByteBufferNano.b(2, this.name);
    }
    i = j;
    if (this.version != null) {
      i = j + CodedOutputByteBufferNano.f(3, this.version.intValue());
    }
    j = i;
    if (this.label != null) {
      j = i + CodedOutputByteBufferNano.b(4, this.label);
    }
    i = j;
    if (this.size != null) {
      i = j + CodedOutputByteBufferNano.f(5, this.size.intValue());
    }
    j = i;
    if (this.verified != null)
    {
      this.verified.booleanValue();
      // Each boolean adds its tag size plus one value byte.
      j = i + (CodedOutputByteBufferNano.c(6) + 1);
    }
    i = j;
    if (this.hidden != null)
    {
      this.hidden.booleanValue();
      i = j + (CodedOutputByteBufferNano.c(7) + 1);
    }
    j = i;
    if (this.pinned != null)
    {
      this.pinned.booleanValue();
      j = i + (CodedOutputByteBufferNano.c(8) + 1);
    }
    return j;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // These writes mirror computeSerializedSize field for field, so the computed size equals the
    // bytes written.
    if (this.code != null) {
      output.a(1, this.code.intValue());
    }
    if (this.name != null) {
      output.a(2, this.name);
    }
    if (this.version != null) {
      output.a(3, this.version.intValue());
    }
    if (this.label != null) {
      output.a(4, this.label);
    }
    if (this.size != null) {
      output.a(5, this.size.intValue());
    }
    if (this.verified != null) {
      output.a(6, this.verified.booleanValue());
    }
    if (this.hidden != null) {
      output.a(7, this.hidden.booleanValue());
    }
    if (this.pinned != null) {
      output.a(8, this.pinned.booleanValue());
    }
    super.writeTo(output);
  }
}

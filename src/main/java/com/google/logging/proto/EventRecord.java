/*
 * Holds an event message of eleven boxed fields and converts it to and from the protobuf nano wire
 * format, with null meaning a field is absent. mergeFrom sets fields from the wire tags it meets
 * and hands any other tag to the base class. computeSerializedSize adds up the bytes of each
 * present field. writeTo emits those same fields in ascending field number and then calls the base
 * writeTo. The type field is the exception: it is sized and written with no null check.
 */
package com.google.logging.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

public final class EventRecord
  extends ExtendableMessageNano
{
  /**
   * Zero-length array that emptyArray creates lazily and shares; volatile, so a reference stored
   * under the lock is seen by threads that read it without locking.
   */
  private static volatile EventRecord[] _emptyArray;
  public Boolean active = null;
  public Integer count = null;
  public Long endTime = null;
  public Boolean enabled = null;
  public Integer level = null;
  public Boolean locked = null;
  public Integer priority = null;
  public Integer status = null;
  public Long startTime = null;
  public Integer type = null;
  public Boolean visible = null;
  
  public EventRecord()
  {
    unknownFieldData = null;
    // -1 marks the serialized size as not yet computed.
    cachedSize = -1;
  }
  
  public static EventRecord[] emptyArray()
  {
    // Double-checked: the outer test skips the lock once the array exists, and the inner test
    // stops two racing threads from each creating one.
    if (_emptyArray == null) {
      synchronized (InternalNano.a)
      {
        if (_emptyArray == null) {
          _emptyArray = new EventRecord[0];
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
      int j = input.a();
      // Cases are protobuf wire tags, field number times eight plus wire type; for example 8 is
      // field 1 as a varint and 112 is field 14, matching the numbers in writeTo. A repeated
      // scalar field overwrites the earlier value.
      switch (j)
      {
      case 0: 
        // end of input
        return this;
      case 8: 
      {
        int i = input.i();
        // only the known enum values are kept, others are dropped
        switch (i)
        {
        // For example, a value of 4 matches no case, so type keeps whatever it held before,
        // possibly null.
        case 1: 
        case 2: 
        case 3: 
        case 6: 
        case 7: 
          this.type = Integer.valueOf(i);
        }
        break;
      }
      case 16: 
        this.startTime = Long.valueOf(input.j());
        break;
      case 32: 
        this.status = Integer.valueOf(input.i());
        break;
      case 40: 
        this.priority = Integer.valueOf(input.i());
        break;
      case 48: 
        this.enabled = Boolean.valueOf(input.d());
        break;
      case 56: 
        this.visible = Boolean.valueOf(input.d());
        break;
      case 64: 
        this.active = Boolean.valueOf(input.d());
        break;
      case 88: 
        this.level = Integer.valueOf(input.i());
        break;
      case 96: 
        this.count = Integer.valueOf(input.i());
        break;
      case 104: 
        this.locked = Boolean.valueOf(input.d());
        break;
      case 112: 
        this.endTime = Long.valueOf(input.j());
        break;
      default: 
        // When this returns false, parsing stops and the message keeps the fields read so far.
        if (!storeUnknownField(input, j)) {
          return this;
        }
        break;
      }
    }
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    // Field 1 is counted with no null check, so type must be set before sizing or writing; a null
    // type throws a NullPointerException when unboxed.
    int j = super.computeSerializedSize() + CodedOutputByteBufferNano.f(1, this.type.intValue());
    int i = j;
    if (this.startTime != null) {
      i = j + CodedOutputByteBufferNano.f(2, this.startTime.longValue());
    }
    j = i;
    if (this.status != null) {
      j = i + CodedOutputByteBufferNano.f(4, this.status.intValue());
    }
    i = j;
    if (this.priority != null) {
      i = j + CodedOutputByteBufferNano.f(5, this.priority.intValue());
    }
    j = i;
    if (this.enabled != null)
    {
      this.enabled.booleanValue();
      // A boolean costs the size of its field-6 tag plus one value byte, whether true or false.
      j = i + (CodedOutputByteBufferNano.c(6) + 1);
    }
    i = j;
    if (this.visible != null)
    {
      this.visible.booleanValue();
      i = j + (CodedOutputByteBufferNano.c(7) + 1);
    }
    j = i;
    if (this.active != null)
    {
      this.active.booleanValue();
      j = i + (CodedOutputByteBufferNano.c(8) + 1);
    }
    i = j;
    if (this.level != null) {
      i = j + CodedOutputByteBufferNano.f(11, this.level.intValue());
    }
    j = i;
    if (this.count != null) {
      j = i + CodedOutputByteBufferNano.f(12, this.count.intValue());
    }
    i = j;
    if (this.locked != null)
    {
      this.locked.booleanValue();
      i = j + (CodedOutputByteBufferNano.c(13) + 1);
    }
    j = i;
    if (this.endTime != null) {
      j = i + CodedOutputByteBufferNano.f(14, this.endTime.longValue());
    }
    return j;
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Ascending field order here matches the order summed in computeSerializedSize.
    output.a(1, this.type.intValue());
    if (this.startTime != null) {
      output.b(2, this.startTime.longValue());
    }
    if (this.status != null) {
      output.a(4, this.status.intValue());
    }
    if (this.priority != null) {
      output.a(5, this.priority.intValue());
    }
    if (this.enabled != null) {
      output.a(6, this.enabled.booleanValue());
    }
    if (this.visible != null) {
      output.a(7, this.visible.booleanValue());
    }
    if (this.active != null) {
      output.a(8, this.active.booleanValue());
    }
    if (this.level != null) {
      output.a(11, this.level.intValue());
    }
    if (this.count != null) {
      output.a(12, this.count.intValue());
    }
    if (this.locked != null) {
      output.a(13, this.locked.booleanValue());
    }
    if (this.endTime != null) {
      output.b(14, this.endTime.longValue());
    }
    super.writeTo(output);
  }
}

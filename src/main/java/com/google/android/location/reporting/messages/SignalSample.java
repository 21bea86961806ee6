/*
 * Holds a micro protobuf message of four optional fields (a long, two ints and a boolean), each
 * with a has flag that its setter sets. mergeFrom reads through those setters, and writeTo emits
 * only flagged fields. b() computes the matching size and caches it for a(), which calls b() only
 * while cachedSize is negative.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import java.io.IOException;

public final class SignalSample
  extends MessageMicro
{
  public boolean hasLongValue;
  public long longValue = 0L;
  public boolean hasFirstInt;
  public int firstInt = 0;
  public boolean hasSecondInt;
  public int secondInt = 0;
  public boolean hasFlag;
  public boolean flag = false;
  private int cachedSize = -1;
  
  public SignalSample() {}
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    for (;;)
    {
      int tag = input.a();
      switch (tag)
      {
      default: 
        if (!input.b(tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      // Tags 8, 16, 24 and 32 are fields 1 to 4, all with wire type 0.
      case 8: 
        setLongValue(input.i());
        break;
      // Field 2 is read, written and sized with different calls (g, c and f) from field 3 (h, a
      // and d). Each field's three calls must stay paired for the data to round-trip.
      case 16: 
        setFirstInt(input.g());
        break;
      case 24: 
        setSecondInt(input.h());
        break;
      case 32: 
        setFlag(input.d());
      }
    }
  }
  
  public final SignalSample setLongValue(long value)
  {
    this.hasLongValue = true;
    this.longValue = value;
    return this;
  }
  
  public final SignalSample setFirstInt(int value)
  {
    this.hasFirstInt = true;
    this.firstInt = value;
    return this;
  }
  
  public final SignalSample setSecondInt(int value)
  {
    this.hasSecondInt = true;
    this.secondInt = value;
    return this;
  }
  
  public final SignalSample setFlag(boolean value)
  {
    this.hasFlag = true;
    this.flag = value;
    return this;
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasLongValue) {
      output.b(1, this.longValue);
    }
    if (this.hasFirstInt) {
      output.c(2, this.firstInt);
    }
    if (this.hasSecondInt) {
      output.a(3, this.secondInt);
    }
    if (this.hasFlag) {
      output.writeBool(4, this.flag);
    }
  }
  
  @Override
  public final int a()
  {
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }
  
  @Override
  public final int b()
  {
    int size = 0;
    if (this.hasLongValue) {
      size = 0 + CodedOutputStreamMicro.e(1, this.longValue);
    }
    if (this.hasFirstInt) {
      size += CodedOutputStreamMicro.f(2, this.firstInt);
    }
    if (this.hasSecondInt) {
      size += CodedOutputStreamMicro.d(3, this.secondInt);
    }
    if (this.hasFlag) {
      // A boolean is counted as one byte plus its tag size.
      size += 1 + CodedOutputStreamMicro.b(4);
    }
    this.cachedSize = size;
    return size;
  }
}

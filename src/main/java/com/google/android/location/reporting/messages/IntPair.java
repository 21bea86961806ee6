/*
 * Holds a micro protobuf message of two optional ints, field 1 and field 2, each paired with a has
 * flag that its setter sets. mergeFrom reads through those setters, and writeTo emits only fields
 * whose flag is set. b() computes the matching size and caches it for a().
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import java.io.IOException;

public final class IntPair
  extends MessageMicro
{
  public boolean hasFirst;
  public int first = 0;
  public boolean hasSecond;
  public int second = 0;
  private int cachedSize = -1;
  
  public IntPair() {}
  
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
      // Tag 8 is field 1 and tag 16 is field 2, both with wire type 0.
      case 8: 
        setFirst(input.h());
        break;
      case 16: 
        setSecond(input.h());
      }
    }
  }
  
  public final IntPair setFirst(int value)
  {
    this.hasFirst = true;
    this.first = value;
    return this;
  }
  
  public final IntPair setSecond(int value)
  {
    this.hasSecond = true;
    this.second = value;
    return this;
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasFirst) {
      output.a(1, this.first);
    }
    if (this.hasSecond) {
      output.a(2, this.second);
    }
  }
  
  @Override
  public final int a()
  {
    // Computes through b() only while cachedSize is negative (-1 at construction). After that it
    // returns the stored value, while b() always recounts and overwrites it.
    if (this.cachedSize < 0) {
      b();
    }
    return this.cachedSize;
  }
  
  @Override
  public final int b()
  {
    int size = 0;
    if (this.hasFirst) {
      size = 0 + CodedOutputStreamMicro.d(1, this.first);
    }
    if (this.hasSecond) {
      size += CodedOutputStreamMicro.d(2, this.second);
    }
    this.cachedSize = size;
    return size;
  }
}

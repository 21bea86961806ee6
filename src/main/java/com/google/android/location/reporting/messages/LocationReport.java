/*
 * Holds a micro protobuf message with fifteen fields: several primitive types, a string, a nested
 * IntPair, a nested Details and a repeated list of SignalSample. Each single-valued field has a
 * has flag that its setter or mergeFrom sets, and writeTo emits a field only when its flag is set.
 * Samples are emitted once per list entry. b() computes the serialized size with the same
 * conditions and field numbers as writeTo and caches it, and a() returns that cache, calling b()
 * only while none is stored.
 */
package com.google.android.location.reporting.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LocationReport
  extends MessageMicro
{
  public boolean hasIntPair;
  public IntPair intPair = null;
  public boolean hasFirstInt;
  public int firstInt = 0;
  public boolean hasLongValue;
  public long longValue = 0L;
  public boolean hasFirstFloat;
  public float firstFloat = 0.0F;
  public boolean hasSecondFloat;
  public float secondFloat = 0.0F;
  public boolean hasDoubleValue;
  public double doubleValue = 0.0D;
  public boolean hasThirdFloat;
  public float thirdFloat = 0.0F;
  private boolean hasSecondInt;
  public int secondInt = 0;
  /**
   * Fields 9 and 10 have no setters. Only mergeFrom sets them, assigning the flag and the value
   * directly.
   */
  private boolean hasThirdInt;
  private int thirdInt = 0;
  private boolean hasFirstFlag;
  private boolean firstFlag = false;
  public boolean hasSecondFlag;
  public boolean secondFlag = false;
  public boolean hasStringValue;
  public String stringValue = "";
  public boolean hasFourthInt;
  public int fourthInt = 0;
  /**
   * Holds SignalSample entries in the order they are read or added. writeTo and b() iterate this
   * list directly.
   */
  public List samples = Collections.emptyList();
  public boolean hasDetails;
  public Details details = null;
  private int cachedSize = -1;
  
  public LocationReport() {}
  
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
  {
    for (;;)
    {
      // Loops until tag 0 is seen, or until the call made for an unlisted tag returns false.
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
      // Tag 10 is (1 << 3) | 2, field 1. A fresh IntPair is read each time, so a repeated field 1
      // replaces the earlier pair instead of merging into it.
      case 10: 
        IntPair pair = new IntPair();
        input.readMessage(pair);
        setIntPair(pair);
        break;
      case 16: 
        setFirstInt(input.h());
        break;
      case 24: 
        setLongValue(input.i());
        break;
      // Tag 37 is (4 << 3) | 5, field 4 with wire type 5 (fixed 32-bit). Its raw bits become a
      // float through Float.intBitsToFloat. Tags 45 and 61 are fields 5 and 7, read the same way.
      case 37: 
        setFirstFloat(Float.intBitsToFloat(input.j()));
        break;
      case 45: 
        setSecondFloat(Float.intBitsToFloat(input.j()));
        break;
      // Tag 49 is (6 << 3) | 1, field 6 with wire type 1 (fixed 64-bit), converted through
      // Double.longBitsToDouble.
      case 49: 
        setDoubleValue(Double.longBitsToDouble(input.k()));
        break;
      case 61: 
        setThirdFloat(Float.intBitsToFloat(input.j()));
        break;
      case 64: 
        setSecondInt(input.h());
        break;
      case 72: 
        int intValue = input.h();
        this.hasThirdInt = true;
        this.thirdInt = intValue;
        break;
      case 80: 
        boolean flagValue = input.d();
        this.hasFirstFlag = true;
        this.firstFlag = flagValue;
        break;
      case 88: 
        setSecondFlag(input.d());
        break;
      case 98: 
        setStringValue(input.e());
        break;
      case 104: 
        setFourthInt(input.h());
        break;
      // Tag 114 is field 14, and each occurrence appends one more sample. By contrast, for tag 122
      // (field 15) a later Details replaces the earlier one.
      case 114: 
        SignalSample sample = new SignalSample();
        input.readMessage(sample);
        addSample(sample);
        break;
      case 122: 
        Details readDetails = new Details();
        input.readMessage(readDetails);
        setDetails(readDetails);
      }
    }
  }
  
  /**
   * Rejects null because writeTo hands intPair to the output as field 1 once hasIntPair is set.
   */
  public final LocationReport setIntPair(IntPair value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasIntPair = true;
    this.intPair = value;
    return this;
  }
  
  public final LocationReport setFirstInt(int value)
  {
    this.hasFirstInt = true;
    this.firstInt = value;
    return this;
  }
  
  public final LocationReport setLongValue(long value)
  {
    this.hasLongValue = true;
    this.longValue = value;
    return this;
  }
  
  public final LocationReport setFirstFloat(float value)
  {
    this.hasFirstFloat = true;
    this.firstFloat = value;
    return this;
  }
  
  public final LocationReport setSecondFloat(float value)
  {
    this.hasSecondFloat = true;
    this.secondFloat = value;
    return this;
  }
  
  public final LocationReport setDoubleValue(double value)
  {
    this.hasDoubleValue = true;
    this.doubleValue = value;
    return this;
  }
  
  public final LocationReport setThirdFloat(float value)
  {
    this.hasThirdFloat = true;
    this.thirdFloat = value;
    return this;
  }
  
  public final LocationReport setSecondInt(int value)
  {
    this.hasSecondInt = true;
    this.secondInt = value;
    return this;
  }
  
  public final LocationReport setSecondFlag(boolean value)
  {
    this.hasSecondFlag = true;
    this.secondFlag = value;
    return this;
  }
  
  public final LocationReport setStringValue(String value)
  {
    this.hasStringValue = true;
    this.stringValue = value;
    return this;
  }
  
  public final LocationReport setFourthInt(int value)
  {
    this.hasFourthInt = true;
    this.fourthInt = value;
    return this;
  }
  
  public final int getSampleCount()
  {
    return this.samples.size();
  }
  
  public final LocationReport addSample(SignalSample value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    // The shared empty list is immutable, so switch to a real list on first add.
    if (this.samples.isEmpty()) {
      this.samples = new ArrayList();
    }
    this.samples.add(value);
    return this;
  }
  
  public final LocationReport setDetails(Details value)
  {
    if (value == null) {
      throw new NullPointerException();
    }
    this.hasDetails = true;
    this.details = value;
    return this;
  }
  
  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.hasIntPair) {
      output.b(1, this.intPair);
    }
    if (this.hasFirstInt) {
      output.a(2, this.firstInt);
    }
    if (this.hasLongValue) {
      output.b(3, this.longValue);
    }
    if (this.hasFirstFloat) {
      output.writeFloat(4, this.firstFloat);
    }
    if (this.hasSecondFloat) {
      output.writeFloat(5, this.secondFloat);
    }
    if (this.hasDoubleValue) {
      output.writeDouble(6, this.doubleValue);
    }
    if (this.hasThirdFloat) {
      output.writeFloat(7, this.thirdFloat);
    }
    if (this.hasSecondInt) {
      output.a(8, this.secondInt);
    }
    if (this.hasThirdInt) {
      output.a(9, this.thirdInt);
    }
    if (this.hasFirstFlag) {
      output.writeBool(10, this.firstFlag);
    }
    if (this.hasSecondFlag) {
      output.writeBool(11, this.secondFlag);
    }
    if (this.hasStringValue) {
      output.writeString(12, this.stringValue);
    }
    if (this.hasFourthInt) {
      output.a(13, this.fourthInt);
    }
    // Each sample is written as its own field 14 entry, in list order. An empty list writes
    // nothing.
    Iterator iterator = this.samples.iterator();
    while (iterator.hasNext()) {
      output.b(14, (SignalSample)iterator.next());
    }
    if (this.hasDetails) {
      output.b(15, this.details);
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
    if (this.hasIntPair) {
      size = 0 + CodedOutputStreamMicro.d(1, this.intPair);
    }
    if (this.hasFirstInt) {
      size += CodedOutputStreamMicro.d(2, this.firstInt);
    }
    if (this.hasLongValue) {
      size += CodedOutputStreamMicro.e(3, this.longValue);
    }
    if (this.hasFirstFloat) {
      // Fixed-width values cost the tag size plus 4 bytes for a float or 8 for a double, whatever
      // the value. Booleans below cost the tag size plus 1 byte.
      size += CodedOutputStreamMicro.b(4) + 4;
    }
    if (this.hasSecondFloat) {
      size += CodedOutputStreamMicro.b(5) + 4;
    }
    if (this.hasDoubleValue) {
      size += CodedOutputStreamMicro.b(6) + 8;
    }
    if (this.hasThirdFloat) {
      size += CodedOutputStreamMicro.b(7) + 4;
    }
    if (this.hasSecondInt) {
      size += CodedOutputStreamMicro.d(8, this.secondInt);
    }
    if (this.hasThirdInt) {
      size += CodedOutputStreamMicro.d(9, this.thirdInt);
    }
    if (this.hasFirstFlag) {
      size += 1 + CodedOutputStreamMicro.b(10);
    }
    if (this.hasSecondFlag) {
      size += 1 + CodedOutputStreamMicro.b(11);
    }
    if (this.hasStringValue) {
      size += CodedOutputStreamMicro.computeStringSize(12, this.stringValue);
    }
    if (this.hasFourthInt) {
      size += CodedOutputStreamMicro.d(13, this.fourthInt);
    }
    Iterator iterator = this.samples.iterator();
    while (iterator.hasNext()) {
      size += CodedOutputStreamMicro.d(14, (SignalSample)iterator.next());
    }
    if (this.hasDetails) {
      size += CodedOutputStreamMicro.d(15, this.details);
    }
    // Stores the result so that a() can return it without recounting.
    this.cachedSize = size;
    return size;
  }
}

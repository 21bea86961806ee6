/*
 * Holds a protobuf nano message of five optional booleans in fields 1 to 5, read from varint tags
 * 8, 16, 24, 32 and 40, where null means the field is absent. mergeFrom overwrites a field each
 * time its tag appears. It stops at tag 0 or when storeUnknownField returns false. writeTo and
 * computeSerializedSize both skip null fields, so the size that is counted matches what gets
 * written.
 */
package com.google.drive.proto.options.flags;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class Flags extends d_2
{
  public Boolean first;
  public Boolean second;
  public Boolean third;
  public Boolean fourth;
  public Boolean fifth;

  public Flags()
  {
    this.first = null;
    this.second = null;
    this.third = null;
    this.fourth = null;
    this.fifth = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final k mergeFrom(a_2 input)
  {
    while (true)
    {
      int tag = input.a();
      switch (tag)
      {
      default:
        // Tags outside the five known ones go to the base class, and a false result ends parsing
        // and returns the message as read so far.
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        this.first = Boolean.valueOf(input.d());
        break;
      case 16:
        this.second = Boolean.valueOf(input.d());
        break;
      case 24:
        this.third = Boolean.valueOf(input.d());
        break;
      case 32:
        this.fourth = Boolean.valueOf(input.d());
        break;
      case 40:
        this.fifth = Boolean.valueOf(input.d());
      }
    }
  }

  @Override
  public final void writeTo(b_2 output)
  {
    if (this.first != null)
      output.a(1, this.first.booleanValue());
    if (this.second != null)
      output.a(2, this.second.booleanValue());
    if (this.third != null)
      output.a(3, this.third.booleanValue());
    if (this.fourth != null)
      output.a(4, this.fourth.booleanValue());
    if (this.fifth != null)
      output.a(5, this.fifth.booleanValue());
    // Known fields come before whatever the base class writes.
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    // A boolean takes its tag plus a single byte.
    if (this.first != null)
    {
      this.first.booleanValue();
      // For example, with only first and third set, the total is the base size plus two tag sizes
      // and two bytes.
      size += b_2.c(1) + 1;
    }
    if (this.second != null)
    {
      this.second.booleanValue();
      size += b_2.c(2) + 1;
    }
    if (this.third != null)
    {
      this.third.booleanValue();
      size += b_2.c(3) + 1;
    }
    if (this.fourth != null)
    {
      this.fourth.booleanValue();
      size += b_2.c(4) + 1;
    }
    if (this.fifth != null)
    {
      this.fifth.booleanValue();
      size += b_2.c(5) + 1;
    }
    return size;
  }
}

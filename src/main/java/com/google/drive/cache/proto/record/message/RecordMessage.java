/*
 * Holds a protobuf nano message with three optional fields: a long size (field 1), an int kind
 * (field 2) and a string name (field 3), where null marks a field as unset. mergeFrom reads tags
 * until it reaches tag 0 or storeUnknownField returns false. writeTo emits only the non-null
 * fields, in field order, before the base class's output. computeSerializedSize sums the sizes of
 * those same fields.
 */
package com.google.drive.cache.proto.record.message;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class RecordMessage extends d_2
{
  public Long size;
  public Integer kind;
  public String name;

  public RecordMessage()
  {
    this.size = null;
    this.kind = null;
    this.name = null;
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
        if (!storeUnknownField(input, tag))
          return this;
        break;
      case 0:
        return this;
      case 8:
        this.size = Long.valueOf(input.j());
        break;
      case 16:
        // Only the known values 0-3 are kept.
        int value = input.i();
        // A value outside 0-3, such as 5, is skipped, so kind keeps what it held before, which is
        // null on a fresh message.
        switch (value)
        {
        default:
          break;
        case 0:
        case 1:
        case 2:
        case 3:
          this.kind = Integer.valueOf(value);
        }
        break;
      case 26:
        this.name = input.e();
      }
    }
  }

  @Override
  public final void writeTo(b_2 output)
  {
    if (this.size != null)
      output.a(1, this.size.longValue());
    if (this.kind != null)
      output.a(2, this.kind.intValue());
    if (this.name != null)
      output.a(3, this.name);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int total = super.computeSerializedSize();
    if (this.size != null)
      total += b_2.e(1, this.size.longValue());
    if (this.kind != null)
      total += b_2.f(2, this.kind.intValue());
    if (this.name != null)
      total += b_2.b(3, this.name);
    return total;
  }
}

/*
 * Holds a protobuf nano message with one optional string label in field 1 (tag 10). In mergeFrom,
 * unknown tags that are stored continue the loop and tag 0 returns. Only tag 10 falls out of the
 * switch to the assignment, so a later occurrence replaces an earlier label.
 */
package com.google.drive.proto.request;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class NameMessage extends d_2
{
  public String label;

  public NameMessage()
  {
    this.label = null;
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
        continue;
      case 0:
        return this;
      case 10:
      }
      this.label = input.e();
    }
  }

  @Override
  public final void writeTo(b_2 output)
  {
    if (this.label != null)
      output.a(1, this.label);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.label != null)
      size += b_2.b(1, this.label);
    return size;
  }
}

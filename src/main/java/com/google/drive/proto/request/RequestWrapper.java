/*
 * Holds a protobuf nano message whose only field is a nested ConfigMessage payload in field 1 (tag
 * 10). mergeFrom loops until it reaches tag 0 or storeUnknownField returns false, and unknown tags
 * that are stored continue the loop. Tag 10 falls out of the switch to the code that creates
 * payload if needed and passes it to the input.
 */
package com.google.drive.proto.request;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class RequestWrapper extends d_2
{
  public ConfigMessage payload;

  public RequestWrapper()
  {
    this.payload = null;
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final k mergeFrom(a_2 input)
  {
    do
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
      if (this.payload == null)
        this.payload = new ConfigMessage();
      input.a(this.payload);
    }
    while (true);
  }

  @Override
  public final void writeTo(b_2 output)
  {
    if (this.payload != null)
      output.a(1, this.payload);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.payload != null)
      size += b_2.b(1, this.payload);
    return size;
  }
}

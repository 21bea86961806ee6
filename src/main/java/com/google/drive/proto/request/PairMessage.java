/*
 * Holds a protobuf nano message that pairs a RequestWrapper header (field 1, tag 10) with a
 * NameMessage body (field 2, tag 18), each nested as a length-delimited message. Through
 * RequestWrapper, it reaches ConfigMessage and then RecordMessage. writeTo and
 * computeSerializedSize handle each nested field only when it is non-null.
 */
package com.google.drive.proto.request;

import com.google.protobuf.nano.a_2;
import com.google.protobuf.nano.b_2;
import com.google.protobuf.nano.d_2;
import com.google.protobuf.nano.k;

public final class PairMessage extends d_2
{
  public RequestWrapper header;
  public NameMessage body;

  public PairMessage()
  {
    this.header = null;
    this.body = null;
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
      case 10:
        // A nested object is created only the first time its tag appears, so a repeated tag passes
        // the same instance to the input again instead of a fresh one.
        if (this.header == null)
          this.header = new RequestWrapper();
        input.a(this.header);
        break;
      case 18:
        if (this.body == null)
          this.body = new NameMessage();
        input.a(this.body);
      }
    }
  }

  @Override
  public final void writeTo(b_2 output)
  {
    if (this.header != null)
      output.a(1, this.header);
    if (this.body != null)
      output.a(2, this.body);
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize()
  {
    int size = super.computeSerializedSize();
    if (this.header != null)
      size += b_2.b(1, this.header);
    if (this.body != null)
      size += b_2.b(2, this.body);
    return size;
  }
}

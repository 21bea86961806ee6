package com.google.android.location.reporting.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;
import java.io.IOException;

/**
 * Micro message for field 15 of LocationReport; nothing here reads or sets its fields, so every
 * tag is skipped.
 */
public final class Details
  extends MessageMicro
{
  private int cachedSize = -1;

  public Details() {}

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    for (;;)
    {
      int tag = input.a();
      if (tag == 0 || !input.b(tag)) {
        return this;
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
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
    this.cachedSize = 0;
    return 0;
  }
}

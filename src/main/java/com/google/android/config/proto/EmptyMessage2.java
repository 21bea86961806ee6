/*
 * Protobuf nano message with no fields of its own. Parsing skips every field it meets, and writing
 * and sizing are left to MessageNano.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class EmptyMessage2
  extends MessageNano
{
  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputReader)
  {
    for (;;)
    {
      int i = paramCodedInputReader.a();
      switch (i)
      {
      default: 
        // Every nonzero key lands here. A false result ends the parse just as a 0 key does.
        if (WireFormatNano.parseUnknownField(paramCodedInputReader, i)) {
          continue;
        }
      case 0: 
        return this;
      }
    }
  }
  
  public EmptyMessage2()
  {
    this.cachedSize = -1;
  }
}

/*
 * Protobuf nano message with six optional scalar fields: an int kept to the range 1 to 3, a
 * string, an int and three bools. Each field has its own bit in presentFlags, set by mergeFrom
 * when the field is read. writeTo and computeSerializedSize test the same bits, so only fields
 * that were read are written and counted.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Settings3
  extends MessageNano
{
  /**
   * One bit per field in field order, from 0x1 for mode to 0x20 for required. Assigning a public
   * field directly does not set its bit, so that value is not written.
   */
  private int presentFlags = 0;
  public int mode = 1;
  public String title = "";
  public int count = 0;
  /**
   * This and the next two bools come from keys 32, 40 and 48 (fields 4 to 6).
   */
  public boolean enabled = false;
  public boolean visible = false;
  public boolean required = false;
  
  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputReader)
  {
    for (;;)
    {
      int i = paramCodedInputReader.a();
      switch (i)
      {
      default: 
        if (WireFormatNano.parseUnknownField(paramCodedInputReader, i)) {
          continue;
        }
      case 0: 
        return this;
      case 8: 
        int j = paramCodedInputReader.i();
        // Only 1 to 3 are stored and flagged. A 4 or a 0 leaves mode and bit 0x1 as they were.
        switch (j)
        {
        case 1: 
        case 2: 
        case 3: 
          this.mode = j;
          this.presentFlags |= 0x1;
        }
        break;
      case 18: 
        this.title = paramCodedInputReader.readString();
        this.presentFlags |= 0x2;
        break;
      // Key 24 is field 3 as a varint. It keeps the last value read.
      case 24: 
        this.count = paramCodedInputReader.i();
        this.presentFlags |= 0x4;
        break;
      case 32: 
        // Reading the field sets bit 0x8 even for false, so an explicit false is written back.
        this.enabled = paramCodedInputReader.d();
        this.presentFlags |= 0x8;
        break;
      case 40: 
        this.visible = paramCodedInputReader.d();
        this.presentFlags |= 0x10;
        break;
      case 48: 
        this.required = paramCodedInputReader.d();
        this.presentFlags |= 0x20;
      }
    }
  }
  
  public Settings3()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    if ((this.presentFlags & 0x1) != 0) {
      paramCodedOutputWriter.a(1, this.mode);
    }
    if ((this.presentFlags & 0x2) != 0) {
      paramCodedOutputWriter.writeString(2, this.title);
    }
    if ((this.presentFlags & 0x4) != 0) {
      paramCodedOutputWriter.c(3, this.count);
    }
    if ((this.presentFlags & 0x8) != 0) {
      paramCodedOutputWriter.writeBool(4, this.enabled);
    }
    if ((this.presentFlags & 0x10) != 0) {
      paramCodedOutputWriter.writeBool(5, this.visible);
    }
    if ((this.presentFlags & 0x20) != 0) {
      paramCodedOutputWriter.writeBool(6, this.required);
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    // Each term below is guarded by the same bit that guards the matching write in writeTo.
    if ((this.presentFlags & 0x1) != 0) {
      i += CodedOutputByteBufferNano.f(1, this.mode);
    }
    if ((this.presentFlags & 0x2) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.title);
    }
    if ((this.presentFlags & 0x4) != 0) {
      i += CodedOutputByteBufferNano.g(3, this.count);
    }
    if ((this.presentFlags & 0x8) != 0) {
      // For each bool, the added 1 is the single byte that writeBool emits for the value.
      i += CodedOutputByteBufferNano.c(4) + 1;
    }
    if ((this.presentFlags & 0x10) != 0) {
      i += CodedOutputByteBufferNano.c(5) + 1;
    }
    if ((this.presentFlags & 0x20) != 0) {
      i += CodedOutputByteBufferNano.c(6) + 1;
    }
    return i;
  }
}

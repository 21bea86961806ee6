/*
 * Protobuf nano message that wraps an optional nested KeyValue (field 1), a byte array (field 2)
 * and an int (field 3). The nested message counts as present whenever it is non-null, while
 * payload and kind rely on bits in presentFlags. mergeFrom, writeTo and computeSerializedSize all
 * test these same conditions, so the size they compute matches what is written.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class InfoWrapper
  extends MessageNano
{
  /**
   * Bit 0x1 marks payload and bit 0x2 marks kind. info needs no bit because null means absent.
   */
  private int presentFlags = 0;
  public KeyValue info = null;
  public byte[] payload = WireFormatNano.EMPTY_BYTES;
  public int kind = 0;
  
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
      case 10: 
        // An existing info is reused, so a second field 1 merges into the first rather than
        // replacing it.
        if (this.info == null) {
          this.info = new KeyValue();
        }
        paramCodedInputReader.readMessage(this.info);
        break;
      case 18: 
        this.payload = paramCodedInputReader.readBytes();
        this.presentFlags |= 0x1;
        break;
      case 24: 
        // Key 24 is field 3 as a varint.
        this.kind = paramCodedInputReader.i();
        this.presentFlags |= 0x2;
      }
    }
  }
  
  public InfoWrapper()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    if (this.info != null) {
      paramCodedOutputWriter.a(1, this.info);
    }
    if ((this.presentFlags & 0x1) != 0) {
      paramCodedOutputWriter.writeBytes(2, this.payload);
    }
    if ((this.presentFlags & 0x2) != 0) {
      paramCodedOutputWriter.c(3, this.kind);
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    // Uses the same null test as writeTo, so the nested message is counted only when it is
    // written.
    if (this.info != null) {
      i += CodedOutputByteBufferNano.b(1, this.info);
    }
    if ((this.presentFlags & 0x1) != 0) {
      i += CodedOutputByteBufferNano.computeBytesSize(2, this.payload);
    }
    if ((this.presentFlags & 0x2) != 0) {
      i += CodedOutputByteBufferNano.g(3, this.kind);
    }
    return i;
  }
}

/*
 * Protobuf nano message with seven optional fields: five length-delimited ones (four strings and
 * one byte array) and two varint ints. Each field has its own bit in presentFlags. mergeFrom sets
 * a field's bit when it reads that field. writeTo and computeSerializedSize both check the same
 * bits, so a field is emitted and counted only if its bit is set.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class DeviceInfo
  extends MessageNano
{
  /**
   * One bit per field in field order, from 0x1 for label to 0x40 for version. mergeFrom is the
   * only code here that sets these bits, so assigning a public field directly leaves that field
   * unwritten.
   */
  private int presentFlags = 0;
  public String label = "";
  public String value = "";
  public String detail = "";
  public byte[] payload = WireFormatNano.EMPTY_BYTES;
  public String tag = "";
  public int code = 0;
  public int version = 0;
  
  /**
   * Keys 10, 18, 26, 34 and 42 are fields 1 to 5, length-delimited. Keys 48 and 56 are fields 6
   * and 7, varint. Each recognised key stores its value and sets its bit, and a repeated field
   * keeps its last value.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputReader)
  {
    for (;;)
    {
      int i = paramCodedInputReader.a();
      switch (i)
      {
      default: 
        // A false result from parseUnknownField falls into case 0 and ends the parse.
        if (WireFormatNano.parseUnknownField(paramCodedInputReader, i)) {
          continue;
        }
      case 0: 
        return this;
      case 10: 
        this.label = paramCodedInputReader.readString();
        this.presentFlags |= 0x1;
        break;
      case 18: 
        this.value = paramCodedInputReader.readString();
        this.presentFlags |= 0x2;
        break;
      case 26: 
        this.detail = paramCodedInputReader.readString();
        this.presentFlags |= 0x4;
        break;
      case 34: 
        this.payload = paramCodedInputReader.readBytes();
        this.presentFlags |= 0x8;
        break;
      case 42: 
        this.tag = paramCodedInputReader.readString();
        this.presentFlags |= 0x10;
        break;
      case 48: 
        this.code = paramCodedInputReader.i();
        this.presentFlags |= 0x20;
        break;
      case 56: 
        this.version = paramCodedInputReader.i();
        this.presentFlags |= 0x40;
      }
    }
  }
  
  public DeviceInfo()
  {
    this.cachedSize = -1;
  }
  
  /**
   * Writes fields in ascending field-number order, each guarded by its bit, then writes the base
   * class part last.
   */
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    if ((this.presentFlags & 0x1) != 0) {
      paramCodedOutputWriter.writeString(1, this.label);
    }
    if ((this.presentFlags & 0x2) != 0) {
      paramCodedOutputWriter.writeString(2, this.value);
    }
    if ((this.presentFlags & 0x4) != 0) {
      paramCodedOutputWriter.writeString(3, this.detail);
    }
    if ((this.presentFlags & 0x8) != 0) {
      paramCodedOutputWriter.writeBytes(4, this.payload);
    }
    if ((this.presentFlags & 0x10) != 0) {
      paramCodedOutputWriter.writeString(5, this.tag);
    }
    if ((this.presentFlags & 0x20) != 0) {
      paramCodedOutputWriter.c(6, this.code);
    }
    if ((this.presentFlags & 0x40) != 0) {
      paramCodedOutputWriter.a(7, this.version);
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  /**
   * Mirrors writeTo term for term. For example, with only bits 0x1 and 0x40 set, the size is the
   * field 1 string term plus the field 7 term plus the base part.
   */
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((this.presentFlags & 0x1) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.label);
    }
    if ((this.presentFlags & 0x2) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }
    if ((this.presentFlags & 0x4) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(3, this.detail);
    }
    if ((this.presentFlags & 0x8) != 0) {
      i += CodedOutputByteBufferNano.computeBytesSize(4, this.payload);
    }
    if ((this.presentFlags & 0x10) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(5, this.tag);
    }
    if ((this.presentFlags & 0x20) != 0) {
      i += CodedOutputByteBufferNano.g(6, this.code);
    }
    if ((this.presentFlags & 0x40) != 0) {
      i += CodedOutputByteBufferNano.f(7, this.version);
    }
    return i;
  }
}

/*
 * Holds one protobuf nano message with a string as field 1, an int kept to the range 1 to 5 as
 * field 2, and an optional string (field 3) and optional bytes (field 4), and converts it to and
 * from the wire format. mergeFrom fills the fields from a reader, writeTo emits them, and
 * computeSerializedSize must count exactly what writeTo emits under the same tests. presentFlags
 * decides whether fields 3 and 4 are written, while fields 1 and 2 are written on every call.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ConfigItem extends MessageNano
{
  /**
   * Zero-length array shared by every caller of emptyArray. Sharing it is harmless because it has
   * no slots to change.
   */
  private static volatile ConfigItem[] emptyCache;
  /**
   * Bit 0x1 marks extra as set and bit 0x2 marks data. Only the setters and mergeFrom set these
   * bits, and nothing here clears them.
   */
  private int presentFlags = 0;
  public String name = "";
  /**
   * Starts at 1, the lowest value mergeFrom will accept.
   */
  public int type = 1;
  private String extra = "";
  private byte[] data = WireFormatNano.EMPTY_BYTES;
  
  /**
   * Reads keys until it gets 0. Each key is field number × 8 + wire type, so 10 is field 1
   * length-delimited, 16 is field 2 varint, 26 is field 3 and 34 is field 4. A field seen twice
   * keeps its later value.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInputReader)
  {
    for (;;)
    {
      int i = paramCodedInputReader.a();
      switch (i)
      {
      default: 
        // When parseUnknownField returns false, control falls through into case 0 and parsing
        // stops.
        if (WireFormatNano.parseUnknownField(paramCodedInputReader, i)) {
          continue;
        }
      case 0: 
        return this;
      case 10: 
        this.name = paramCodedInputReader.readString();
        break;
      case 16: 
        int j = paramCodedInputReader.i();
        // Only 1 through 5 are stored. Any other number, such as 7, is dropped and type keeps its
        // previous value.
        switch (j)
        {
        case 1: 
        case 2: 
        case 3: 
        case 4: 
        case 5: 
          this.type = j;
        }
        break;
      case 26: 
        this.extra = paramCodedInputReader.readString();
        this.presentFlags |= 0x1;
        break;
      case 34: 
        this.data = paramCodedInputReader.readBytes();
        this.presentFlags |= 0x2;
      }
    }
  }
  
  /**
   * The second null check inside the lock stops two threads that both saw null from each creating
   * an array.
   */
  public static ConfigItem[] emptyArray()
  {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (emptyCache == null) {
          emptyCache = new ConfigItem[0];
        }
      }
    }
    return emptyCache;
  }
  
  /**
   * Rejects null with NullPointerException. Sets bit 0x1, so field 3 is written from then on, even
   * when the string is empty.
   */
  public final ConfigItem setExtra(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.extra = paramString;
    this.presentFlags |= 0x1;
    return this;
  }
  
  public final ConfigItem setData(byte[] paramArrayOfByte)
  {
    if (paramArrayOfByte == null) {
      throw new NullPointerException();
    }
    this.data = paramArrayOfByte;
    this.presentFlags |= 0x2;
    return this;
  }
  
  public ConfigItem()
  {
    // -1 marks the serialized size as not yet computed.
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    paramCodedOutputWriter.writeString(1, this.name);
    paramCodedOutputWriter.a(2, this.type);
    if ((this.presentFlags & 0x1) != 0) {
      paramCodedOutputWriter.writeString(3, this.extra);
    }
    if ((this.presentFlags & 0x2) != 0) {
      paramCodedOutputWriter.writeBytes(4, this.data);
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  /**
   * Adds one term per field under the same tests writeTo uses. If the two differed, the computed
   * size would not match the bytes written.
   */
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    i += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    i += CodedOutputByteBufferNano.f(2, this.type);
    if ((this.presentFlags & 0x1) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(3, this.extra);
    }
    if ((this.presentFlags & 0x2) != 0) {
      i += CodedOutputByteBufferNano.computeBytesSize(4, this.data);
    }
    return i;
  }
}

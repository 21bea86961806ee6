/*
 * Protobuf nano message with two strings written on every call (fields 1 and 2) and two optional
 * strings (fields 3 and 4). The optional strings are private and are set through setLabel and
 * setHint, or by mergeFrom; each records its presence in presentFlags. writeTo and
 * computeSerializedSize check the same bits, and emptyArray supplies a shared zero-length array
 * for fields that hold lists of these messages.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class KeyValue extends MessageNano
{
  /**
   * Zero-length array returned by every call to emptyArray once created.
   */
  private static volatile KeyValue[] emptyCache;
  /**
   * Bit 0x1 marks label and bit 0x2 marks hint.
   */
  private int presentFlags = 0;
  public String key = "";
  public String value = "";
  private String label = "";
  private String hint = "";
  
  /**
   * Setting key and value sets no bit, because writeTo always writes them. Reading label or hint
   * sets its bit, so both survive a parse-and-write round trip.
   */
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
        this.key = paramCodedInputReader.readString();
        break;
      case 18: 
        this.value = paramCodedInputReader.readString();
        break;
      case 26: 
        this.label = paramCodedInputReader.readString();
        this.presentFlags |= 0x1;
        break;
      case 34: 
        this.hint = paramCodedInputReader.readString();
        this.presentFlags |= 0x2;
      }
    }
  }
  
  /**
   * The check inside the lock stops two threads that both saw null from each creating an array.
   */
  public static KeyValue[] emptyArray()
  {
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK)
      {
        if (emptyCache == null) {
          emptyCache = new KeyValue[0];
        }
      }
    }
    return emptyCache;
  }
  
  /**
   * Rejects null with NullPointerException. Sets bit 0x1, so field 3 is written even when the
   * string is empty.
   */
  public final KeyValue setLabel(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.label = paramString;
    this.presentFlags |= 0x1;
    return this;
  }
  
  /**
   * Same rule as setLabel, for field 4 and bit 0x2.
   */
  public final KeyValue setHint(String paramString)
  {
    if (paramString == null) {
      throw new NullPointerException();
    }
    this.hint = paramString;
    this.presentFlags |= 0x2;
    return this;
  }
  
  public KeyValue()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    // Fields 1 and 2 are written even when empty, so a default KeyValue still emits both strings.
    paramCodedOutputWriter.writeString(1, this.key);
    paramCodedOutputWriter.writeString(2, this.value);
    if ((this.presentFlags & 0x1) != 0) {
      paramCodedOutputWriter.writeString(3, this.label);
    }
    if ((this.presentFlags & 0x2) != 0) {
      paramCodedOutputWriter.writeString(4, this.hint);
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    i += CodedOutputByteBufferNano.computeStringSize(1, this.key);
    i += CodedOutputByteBufferNano.computeStringSize(2, this.value);
    if ((this.presentFlags & 0x1) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(3, this.label);
    }
    if ((this.presentFlags & 0x2) != 0) {
      i += CodedOutputByteBufferNano.computeStringSize(4, this.hint);
    }
    return i;
  }
}

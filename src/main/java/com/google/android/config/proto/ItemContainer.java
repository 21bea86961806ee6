/*
 * Protobuf nano message holding an optional nested ConfigItem (field 1), two optional ints (fields
 * 2 and 3) and a repeated list of KeyValue messages (field 4). mergeFrom appends each run of field
 * 4 elements to the existing array and merges a repeated field 1 into the ConfigItem it already
 * holds. writeTo and computeSerializedSize walk the fields in the same order and under the same
 * conditions.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class ItemContainer
  extends MessageNano
{
  /**
   * Bit 0x1 marks count and bit 0x2 marks index.
   */
  private int presentFlags = 0;
  /**
   * Null means absent. writeTo and computeSerializedSize both skip it.
   */
  public ConfigItem entry = null;
  public int count = 0;
  public int index = 0;
  /**
   * Starts as the shared empty array. Each run of field 4 elements read by mergeFrom replaces it
   * with a new, longer array.
   */
  public KeyValue[] items = KeyValue.emptyArray();
  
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
        if (this.entry == null) {
          this.entry = new ConfigItem();
        }
        paramCodedInputReader.readMessage(this.entry);
        break;
      case 16: 
        this.count = paramCodedInputReader.i();
        this.presentFlags |= 0x1;
        break;
      case 24: 
        this.index = paramCodedInputReader.i();
        this.presentFlags |= 0x2;
        break;
      case 34: 
        // getRepeatedFieldArrayLength counts the run of consecutive field 4 elements starting
        // here, so one allocation covers the whole run. For example, 2 items already held plus a
        // run of 3 gives an array of 5, with the old 2 copied into slots 0 and 1.
        int j = WireFormatNano.getRepeatedFieldArrayLength(paramCodedInputReader, 34);
        int k = this.items == null ? 0 : this.items.length;
        KeyValue[] arrayOfKeyValue = new KeyValue[j + k];
        if (k != 0) {
          System.arraycopy(this.items, 0, arrayOfKeyValue, 0, k);
        }
        // Fills every new slot except the last, making one more reader call after each element
        // before the next. In the example this reads slots 2 and 3.
        for (; k < arrayOfKeyValue.length - 1; k++)
        {
          arrayOfKeyValue[k] = new KeyValue();
          paramCodedInputReader.readMessage(arrayOfKeyValue[k]);
          paramCodedInputReader.a();
        }
        // The last slot, slot 4 in the example, is read without that extra call. The outer loop's
        // call then handles whatever follows the run.
        arrayOfKeyValue[k] = new KeyValue();
        paramCodedInputReader.readMessage(arrayOfKeyValue[k]);
        this.items = arrayOfKeyValue;
      }
    }
  }
  
  public ItemContainer()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    if (this.entry != null) {
      paramCodedOutputWriter.a(1, this.entry);
    }
    if ((this.presentFlags & 0x1) != 0) {
      paramCodedOutputWriter.a(2, this.count);
    }
    if ((this.presentFlags & 0x2) != 0) {
      paramCodedOutputWriter.a(3, this.index);
    }
    // Null elements are skipped, so an array with gaps writes fewer elements than its length.
    if ((this.items != null) && (this.items.length > 0)) {
      for (int i = 0; i < this.items.length; i++)
      {
        KeyValue localKeyValue = this.items[i];
        if (localKeyValue != null) {
          paramCodedOutputWriter.a(4, localKeyValue);
        }
      }
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if (this.entry != null) {
      i += CodedOutputByteBufferNano.b(1, this.entry);
    }
    if ((this.presentFlags & 0x1) != 0) {
      i += CodedOutputByteBufferNano.f(2, this.count);
    }
    if ((this.presentFlags & 0x2) != 0) {
      i += CodedOutputByteBufferNano.f(3, this.index);
    }
    if ((this.items != null) && (this.items.length > 0)) {
      for (int j = 0; j < this.items.length; j++)
      {
        KeyValue localKeyValue = this.items[j];
        if (localKeyValue != null) {
          i += CodedOutputByteBufferNano.b(4, localKeyValue);
        }
      }
    }
    return i;
  }
}

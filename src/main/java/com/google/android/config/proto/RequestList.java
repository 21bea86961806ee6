/*
 * Protobuf nano message with a single repeated field 1 holding SizePairMessage elements. mergeFrom
 * appends each run of field 1 elements to the current array instead of replacing it. writeTo and
 * computeSerializedSize then walk the array, skipping null entries, so the count and the output
 * agree.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class RequestList
  extends MessageNano
{
  /**
   * Starts as the shared empty array from SizePairMessage and is never null unless a caller sets
   * it so.
   */
  public SizePairMessage[] items = SizePairMessage.emptyArray();
  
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
        // One allocation covers the whole run. For example, 3 items held plus a run of 1 gives 4
        // slots: the loop body does not run, and slot 3 is filled after the loop.
        int j = WireFormatNano.getRepeatedFieldArrayLength(paramCodedInputReader, 10);
        int k = this.items == null ? 0 : this.items.length;
        SizePairMessage[] arrayOfSizePairMessage = new SizePairMessage[j + k];
        if (k != 0) {
          System.arraycopy(this.items, 0, arrayOfSizePairMessage, 0, k);
        }
        // Reads every new slot except the last, making one more reader call after each element.
        for (; k < arrayOfSizePairMessage.length - 1; k++)
        {
          arrayOfSizePairMessage[k] = new SizePairMessage();
          paramCodedInputReader.readMessage(arrayOfSizePairMessage[k]);
          paramCodedInputReader.a();
        }
        // The last element is read with no call after it, leaving the outer loop to handle what
        // follows.
        arrayOfSizePairMessage[k] = new SizePairMessage();
        paramCodedInputReader.readMessage(arrayOfSizePairMessage[k]);
        this.items = arrayOfSizePairMessage;
      }
    }
  }
  
  public RequestList()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    // A null items array or null entries produce no output for field 1.
    if ((this.items != null) && (this.items.length > 0)) {
      for (int i = 0; i < this.items.length; i++)
      {
        SizePairMessage localSizePairMessage = this.items[i];
        if (localSizePairMessage != null) {
          paramCodedOutputWriter.a(1, localSizePairMessage);
        }
      }
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((this.items != null) && (this.items.length > 0)) {
      for (int j = 0; j < this.items.length; j++)
      {
        SizePairMessage localSizePairMessage = this.items[j];
        if (localSizePairMessage != null) {
          i += CodedOutputByteBufferNano.b(1, localSizePairMessage);
        }
      }
    }
    return i;
  }
}

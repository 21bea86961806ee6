/*
 * Protobuf nano message made of a title string (field 1) and a repeated list of NamedBlob messages
 * (field 2). mergeFrom overwrites the title and appends each run of field 2 elements to the
 * current array. writeTo always writes the title, and both writeTo and computeSerializedSize skip
 * null list entries.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class NamedSections
  extends MessageNano
{
  public String title = "";
  /**
   * Starts as the shared empty array from NamedBlob.
   */
  public NamedBlob[] sections = NamedBlob.emptyArray();
  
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
        this.title = paramCodedInputReader.readString();
        break;
      case 18: 
        // Sizes one array for the whole run. For example, 1 section already held plus a run of 2
        // gives 3 slots, with the old one kept in slot 0.
        int j = WireFormatNano.getRepeatedFieldArrayLength(paramCodedInputReader, 18);
        int k = this.sections == null ? 0 : this.sections.length;
        NamedBlob[] arrayOfNamedBlob = new NamedBlob[j + k];
        if (k != 0) {
          System.arraycopy(this.sections, 0, arrayOfNamedBlob, 0, k);
        }
        // Reads every new slot except the last, with one more reader call after each; in the
        // example, slot 1.
        for (; k < arrayOfNamedBlob.length - 1; k++)
        {
          arrayOfNamedBlob[k] = new NamedBlob();
          paramCodedInputReader.readMessage(arrayOfNamedBlob[k]);
          paramCodedInputReader.a();
        }
        // The last slot, slot 2 here, has no call after it, so the outer loop's call handles what
        // follows.
        arrayOfNamedBlob[k] = new NamedBlob();
        paramCodedInputReader.readMessage(arrayOfNamedBlob[k]);
        this.sections = arrayOfNamedBlob;
      }
    }
  }
  
  public NamedSections()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    paramCodedOutputWriter.writeString(1, this.title);
    // A null entry is neither written nor counted, so the output may hold fewer sections than the
    // array length.
    if ((this.sections != null) && (this.sections.length > 0)) {
      for (int i = 0; i < this.sections.length; i++)
      {
        NamedBlob localNamedBlob = this.sections[i];
        if (localNamedBlob != null) {
          paramCodedOutputWriter.a(2, localNamedBlob);
        }
      }
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    // Counted on every call, matching the unconditional write in writeTo.
    i += CodedOutputByteBufferNano.computeStringSize(1, this.title);
    if ((this.sections != null) && (this.sections.length > 0)) {
      for (int j = 0; j < this.sections.length; j++)
      {
        NamedBlob localNamedBlob = this.sections[j];
        if (localNamedBlob != null) {
          i += CodedOutputByteBufferNano.b(2, localNamedBlob);
        }
      }
    }
    return i;
  }
}

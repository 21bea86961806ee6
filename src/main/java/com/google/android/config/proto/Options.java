/*
 * Protobuf nano message with two range-checked ints (fields 1 and 2), two repeated message lists
 * (TripleIntMessage in field 3 and ConfigMessage in field 4) and a bool (field 5). mergeFrom
 * accepts only in-range values for the two ints, sets presence bits for the scalars and appends
 * each run of list elements to the existing arrays. writeTo and computeSerializedSize emit and
 * count the scalars only when their bits are set, and the lists element by element, in
 * field-number order.
 */
package com.google.android.config.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Options
  extends MessageNano
{
  /**
   * Bit 0x1 marks mode, bit 0x2 marks level and bit 0x4 marks verbose.
   */
  private int presentFlags = 0;
  /**
   * Defaults to 1 but is written only after bit 0x1 is set, which only mergeFrom does here. level
   * follows the same rule with bit 0x2.
   */
  public int mode = 1;
  public int level = 1;
  public TripleIntMessage[] rules = TripleIntMessage.emptyArray();
  public ConfigMessage[] entries = ConfigMessage.emptyArray();
  private boolean verbose = false;
  
  /**
   * Keys 8, 16 and 40 are the varint fields 1, 2 and 5. Keys 26 and 34 are the length-delimited
   * repeated fields 3 and 4. Scalars overwrite earlier values, while list runs are added after the
   * elements already held.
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
      case 8: 
        int i1 = paramCodedInputReader.i();
        // Only 1 to 4 are stored and flagged. An out-of-range value such as 9 changes neither mode
        // nor its bit, so an earlier valid value survives.
        switch (i1)
        {
        case 1: 
        case 2: 
        case 3: 
        case 4: 
          this.mode = i1;
          this.presentFlags |= 0x1;
        }
        break;
      case 16: 
        int i2 = paramCodedInputReader.i();
        // Same 1 to 4 check for level, with bit 0x2.
        switch (i2)
        {
        case 1: 
        case 2: 
        case 3: 
        case 4: 
          this.level = i2;
          this.presentFlags |= 0x2;
        }
        break;
      case 26: 
        // Sizes one array for the run. For example, 0 rules held plus a run of 2 gives 2 slots:
        // slot 0 is filled in the loop and slot 1 after it.
        int j = WireFormatNano.getRepeatedFieldArrayLength(paramCodedInputReader, 26);
        int k = this.rules == null ? 0 : this.rules.length;
        TripleIntMessage[] arrayOfTripleIntMessage = new TripleIntMessage[j + k];
        if (k != 0) {
          System.arraycopy(this.rules, 0, arrayOfTripleIntMessage, 0, k);
        }
        // Each element but the last is followed by one more reader call before the next one is
        // read.
        for (; k < arrayOfTripleIntMessage.length - 1; k++)
        {
          arrayOfTripleIntMessage[k] = new TripleIntMessage();
          paramCodedInputReader.readMessage(arrayOfTripleIntMessage[k]);
          paramCodedInputReader.a();
        }
        // The last element has no call after it, so the outer loop's call handles whatever follows
        // the run.
        arrayOfTripleIntMessage[k] = new TripleIntMessage();
        paramCodedInputReader.readMessage(arrayOfTripleIntMessage[k]);
        this.rules = arrayOfTripleIntMessage;
        break;
      case 34: 
        // Same pattern as the rules case, with its own counters m and n, so the two lists grow
        // independently.
        int m = WireFormatNano.getRepeatedFieldArrayLength(paramCodedInputReader, 34);
        int n = this.entries == null ? 0 : this.entries.length;
        ConfigMessage[] arrayOfConfigMessage = new ConfigMessage[m + n];
        if (n != 0) {
          System.arraycopy(this.entries, 0, arrayOfConfigMessage, 0, n);
        }
        for (; n < arrayOfConfigMessage.length - 1; n++)
        {
          arrayOfConfigMessage[n] = new ConfigMessage();
          paramCodedInputReader.readMessage(arrayOfConfigMessage[n]);
          paramCodedInputReader.a();
        }
        arrayOfConfigMessage[n] = new ConfigMessage();
        paramCodedInputReader.readMessage(arrayOfConfigMessage[n]);
        this.entries = arrayOfConfigMessage;
        break;
      case 40: 
        // Key 40 is field 5. Reading it sets bit 0x4, so a false value is still written back.
        this.verbose = paramCodedInputReader.d();
        this.presentFlags |= 0x4;
      }
    }
  }
  
  public Options()
  {
    this.cachedSize = -1;
  }
  
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutputWriter)
  {
    if ((this.presentFlags & 0x1) != 0) {
      paramCodedOutputWriter.a(1, this.mode);
    }
    if ((this.presentFlags & 0x2) != 0) {
      paramCodedOutputWriter.a(2, this.level);
    }
    // Null entries in either list are skipped. rules are written before entries to keep
    // field-number order.
    if ((this.rules != null) && (this.rules.length > 0)) {
      for (int i = 0; i < this.rules.length; i++)
      {
        TripleIntMessage localTripleIntMessage = this.rules[i];
        if (localTripleIntMessage != null) {
          paramCodedOutputWriter.a(3, localTripleIntMessage);
        }
      }
    }
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int j = 0; j < this.entries.length; j++)
      {
        ConfigMessage localConfigMessage = this.entries[j];
        if (localConfigMessage != null) {
          paramCodedOutputWriter.a(4, localConfigMessage);
        }
      }
    }
    if ((this.presentFlags & 0x4) != 0) {
      paramCodedOutputWriter.writeBool(5, this.verbose);
    }
    super.writeTo(paramCodedOutputWriter);
  }
  
  protected final int computeSerializedSize()
  {
    int i = super.computeSerializedSize();
    if ((this.presentFlags & 0x1) != 0) {
      i += CodedOutputByteBufferNano.f(1, this.mode);
    }
    if ((this.presentFlags & 0x2) != 0) {
      i += CodedOutputByteBufferNano.f(2, this.level);
    }
    if ((this.rules != null) && (this.rules.length > 0)) {
      for (int j = 0; j < this.rules.length; j++)
      {
        TripleIntMessage localTripleIntMessage = this.rules[j];
        if (localTripleIntMessage != null) {
          i += CodedOutputByteBufferNano.b(3, localTripleIntMessage);
        }
      }
    }
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int k = 0; k < this.entries.length; k++)
      {
        ConfigMessage localConfigMessage = this.entries[k];
        if (localConfigMessage != null) {
          i += CodedOutputByteBufferNano.b(4, localConfigMessage);
        }
      }
    }
    if ((this.presentFlags & 0x4) != 0) {
      // The added 1 is the one byte that writeBool emits for the value.
      i += CodedOutputByteBufferNano.c(5) + 1;
    }
    return i;
  }
}

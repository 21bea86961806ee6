/*
 * Defines a protobuf nano message with name and type strings (fields 1 and 2), an int status
 * limited on read to 0 through 3 (field 3), and a repeated list of Entry messages (field 4). The
 * entries array starts as Entry's shared zero-length array. When entries arrive it is replaced
 * with a new array rather than resized in place, and each consecutive run of key 34 is read in one
 * pass. writeTo skips defaults and null array slots, and computeSerializedSize counts the same
 * elements.
 */
package com.google.ads.proto.config;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Section2
  extends ExtendableMessageNano
{
  public String name = "";
  public String type = "";
  public int status = 0;
  public Entry[] entries = Entry.getInstances();
  
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
  {
    for (;;)
    {
      int tag = input.a();
      switch (tag)
      {
      default: 
        if (!storeUnknownField(input, tag)) {
          return this;
        }
        break;
      case 0: 
        return this;
      case 10: 
        this.name = input.readString();
        break;
      case 18: 
        this.type = input.readString();
        break;
      case 24: 
      {
        int value = input.i();
        // Only the known status values 0..3 are accepted.
        switch (value)
        {
        // Any other value falls to this case and is dropped: status keeps its previous value and
        // nothing goes to the unknown-field store. For example, 7 leaves status at 0 on a fresh
        // message.
        default: 
          break;
        case 0: 
        case 1: 
        case 2: 
        case 3: 
          this.status = value;
          break;
        }
        break;
      }
      case 34: 
      {
        // Grows the array and reads all consecutive repeated entries.
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
        // length counts the run of consecutive key-34 records starting at the current one, so it
        // is at least 1. New entries are appended after any the array already holds.
        int i;
        if (this.entries == null) {
          i = 0;
        } else {
          i = this.entries.length;
        }
        Entry[] arrayOfEntry = new Entry[length + i];
        if (i != 0) {
          System.arraycopy(this.entries, 0, arrayOfEntry, 0, i);
        }
        // This loop reads all but the last entry and calls input.a() after each one. The last
        // entry is read below without that call, so the outer loop's own call sees the key after
        // the run. Example: 2 existing entries and a run of 3 give an array of 5, with slots 2 and
        // 3 filled here and slot 4 below.
        while (i < arrayOfEntry.length - 1)
        {
          arrayOfEntry[i] = new Entry();
          input.readMessage(arrayOfEntry[i]);
          input.a();
          i += 1;
        }
        arrayOfEntry[i] = new Entry();
        input.readMessage(arrayOfEntry[i]);
        // Assigning a new array leaves the shared empty array from Entry.getInstances untouched.
        this.entries = arrayOfEntry;
        break;
      }
      }
    }
  }
  
  public Section2()
  {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }
  
  @Override
  public final boolean equals(Object other)
  {
    boolean result = false;
    if (other == this) {
      result = true;
    } else if (other instanceof Section2) {
      Section2 that = (Section2)other;
      if ((this.name == null ? that.name == null : this.name.equals(that.name)) && (this.type == null ? that.type == null : this.type.equals(that.type)) && (this.status == that.status) && (InternalNano.equals(this.entries, that.entries))) {
        result = unknownFieldDataEquals(that);
      }
    }
    return result;
  }
  
  @Override
  public final int hashCode()
  {
    int i = this.name == null ? 0 : this.name.hashCode();
    i += 527;
    int k = this.type == null ? 0 : this.type.hashCode();
    return (((i * 31 + k) * 31 + this.status) * 31 + InternalNano.hashCode(this.entries)) * 31 + unknownFieldDataHashCode();
  }
  
  @Override
  public final void writeTo(CodedOutputByteBufferNano output)
  {
    if (!this.name.equals("")) {
      output.writeString(1, this.name);
    }
    if (!this.type.equals("")) {
      output.writeString(2, this.type);
    }
    if (this.status != 0) {
      output.a(3, this.status);
    }
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (int i = 0; i < this.entries.length; i++)
      {
        Entry entry = this.entries[i];
        // Null slots are skipped here and in computeSerializedSize alike.
        if (entry != null) {
          output.a(4, entry);
        }
      }
    }
    super.writeTo(output);
  }
  
  @Override
  protected final int computeSerializedSize()
  {
    int j = super.computeSerializedSize();
    int i = j;
    if (!this.name.equals("")) {
      i = j + CodedOutputByteBufferNano.computeStringSize(1, this.name);
    }
    j = i;
    if (!this.type.equals("")) {
      j = i + CodedOutputByteBufferNano.computeStringSize(2, this.type);
    }
    i = j;
    if (this.status != 0) {
      i = j + CodedOutputByteBufferNano.f(3, this.status);
    }
    j = i;
    // The loop keeps j as the running total after each element and copies it back into i. This way
    // j holds the final sum whether the array is null, empty or filled.
    if (this.entries != null)
    {
      j = i;
      if (this.entries.length > 0)
      {
        int k = 0;
        for (;;)
        {
          j = i;
          if (k >= this.entries.length) {
            break;
          }
          Entry entry = this.entries[k];
          j = i;
          if (entry != null) {
            j = i + CodedOutputByteBufferNano.b(4, entry);
          }
          k++;
          i = j;
        }
      }
    }
    return j;
  }
}

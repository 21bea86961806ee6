/*
 * Wraps a repeated list of ServiceBinderLink entries as a nano protocol buffer message with a
 * single field. mergeFrom appends each run of entries to the existing array. writeTo emits every
 * non-null entry under field 1, and computeSerializedSize sums the same entries so the two agree.
 * equals and hashCode depend only on the array contents, through InternalNano.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Catalog extends MessageNano {
  public ServiceBinderLink[] entries; 

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInput)
  { 
    while (true)
    { 
      int tag = paramCodedInput.a();
      switch (tag)
      {
      case 10:
        // Append the run of repeated entries after the existing ones.
        int newlength = WireFormatNano.b(paramCodedInput, 10);
        // Example: an empty catalog with b returning 1 gives a one-slot array. The while loop is
        // skipped, and the final two lines fill slot 0.
        int i = this.entries == null ? 0 : this.entries.length;
        ServiceBinderLink[] newArray = new ServiceBinderLink[newlength + i];
        if (i != 0) {
          System.arraycopy(this.entries, 0, newArray, 0, i);
        }
        while (i < newArray.length - 1) {
          newArray[i] =  new ServiceBinderLink();
          paramCodedInput.readMessage(newArray[i]);
          paramCodedInput.a();
          i++;
        }
        newArray[i]  =  new ServiceBinderLink();
        paramCodedInput.readMessage(newArray[i]);
        this.entries = newArray;
        continue;
      // A zero from a() stops parsing. Any other unmatched value goes to WireFormatNano.a, and
      // parsing stops when that returns false.
      case 0:
          return this;
      }
      if (!(WireFormatNano.a(paramCodedInput, tag))) {
        return this;
      }
    }
  }

  public Catalog()
  { 
    // Starts from the shared empty array rather than null, and cachedSize -1 marks the size as not
    // yet computed.
    this.entries = ServiceBinderLink.emptyArray();
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object paramObject)
  { 
    boolean b;
    if (paramObject == this) {
      b = true;
    }
    else if (!(paramObject instanceof Catalog)) {
      b = false;
    } else {
      Catalog ic = (Catalog)paramObject;
      
      if (InternalNano.equals(this.entries, ic.entries)) {
        b = true;
      } else {
          b = false;
        }
     }
   
    return b;
  }

  @Override
  public final int hashCode()
  { return 527 + InternalNano.hashCode(this.entries); }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out)
  { 
    int i = 0;
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (i = 0; i < this.entries.length; i++) {
        ServiceBinderLink sbl = this.entries[i];
        if (sbl != null) {
          out.a(1, sbl);
        }
      }
    }
    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize()
  { 
    int i = 0;
    int size = super.computeSerializedSize();
    if ((this.entries != null) && (this.entries.length > 0)) {
      for (i = 0; i < this.entries.length; i++) {
        ServiceBinderLink sbl = this.entries[i];
        if (sbl != null) {
          size += CodedOutputByteBufferNano.b(1, sbl);
        }
      }
    }
    return size;
  }
}

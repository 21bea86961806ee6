/*
 * Holds two optional LongValueMessage submessages as a nano protocol buffer message. mergeFrom
 * reuses a submessage that is already present, so repeated occurrences of a field merge into the
 * same object instead of replacing it. writeTo and computeSerializedSize each skip a null
 * submessage using the same test. equals and hashCode treat a null field as equal to null and hash
 * it as 0.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Pair2 extends MessageNano
{ 
    public LongValueMessage first ;
    public LongValueMessage second ;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput)
  {
    while (true) {
      int tag = codedInput.a();
      switch(tag) {
      case 18:
        // The submessage is created only on its first occurrence. A later occurrence is read into
        // the same instance, so readMessage merges into the values already there.
        if (this.first == null) {
          this.first = new LongValueMessage();
        }
        codedInput.readMessage(this.first);
        continue;
      case 26:
        if (this.second == null) {
          this.second = new LongValueMessage();
        }
        codedInput.readMessage(this.second);
        continue;
      case 0:
        return this;
      }
      if (!(WireFormatNano.a(codedInput, tag)))
        return this;
    }
  }

    public Pair2()
    { 
      // Both submessages start as null, unlike the string fields of the other messages, so writeTo
      // and the size computation emit nothing until one is set.
      this.first = null;
      this.second = null;
      this.cachedSize = -1;
    }

  @Override
  public final boolean equals(Object paramObject)
  { 
    boolean b;
    if (paramObject == this) {
      b = true;
    } else if (!(paramObject instanceof Pair2))
      b = false;
    else {   
         Pair2 pair = (Pair2)paramObject;
        // first is compared with an early return. The comparison of second alone then sets the
        // result.
        if (this.first == null) {
          if (pair.first != null) return false;
        } else if (!(this.first.equals(pair.first))) {
 	             return false;
 	           } 

        if (this.second == null) {
          if (pair.second != null) {
        	  b = false;
          } else {
        	  b = true;
            }  
        } else if (this.second.equals(pair.second)) {
          b = true;
        }
              
       else {
             b = false;
           } 
      }
        
    return b;
  }

  @Override
  public final int hashCode()
  { 
    // 527 is 17 * 31. A null field contributes 0, so a pair with both fields null hashes to 527 *
    // 31 = 16337.
    int hash = (this.first == null ? 0 : this.first.hashCode()) + 527;
    hash = hash * 31 + (this.second == null ? 0 : this.second.hashCode());
   
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out)
  { 
    if (this.first != null) {
      out.a(2, this.first);
    }
    if (this.second != null) {
      out.a(3, this.second);
    }
    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize()
  { 
    int s = super.computeSerializedSize();
    if (this.first != null) {
      s = s + CodedOutputByteBufferNano.b(2, this.first);
    }
    if (this.second != null) {
      s = s + CodedOutputByteBufferNano.b(3, this.second);
    }
    return s;
  }
}

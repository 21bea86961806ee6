/*
 * Holds a key string and a value string as a nano protocol buffer message, and is the element type
 * of Section2.items. mergeFrom stores each string as it is read, and a later occurrence replaces
 * an earlier one. writeTo and computeSerializedSize include both strings unconditionally, so empty
 * strings are encoded too. emptyArray hands out one shared zero-length array.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Item2 extends MessageNano {
  /**
   * Created lazily by emptyArray. It is volatile so that a thread seeing it non-null outside the
   * lock also sees the finished array.
   */
  private static volatile Item2[] cachedEmpty;
  
  public String key;
  public String value;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
    while (true) {
      int tag = codedInput.a();
      switch (tag) {
        case 10:
          this.key = codedInput.readString();
          continue;
        case 18:
          this.value = codedInput.readString();
          continue;
        case 0:
          return this;
      }
      if (!WireFormatNano.a(codedInput, tag)) {
        return this;
      }
    }
  }

  public static Item2[] emptyArray() {
    if(cachedEmpty == null) {
      // The second null check, made under the lock, stops two threads that both passed the first
      // check from each creating an array.
      synchronized(InternalNano.LAZY_INIT_LOCK) {
        if(cachedEmpty == null) {
          cachedEmpty = new Item2[0];
        }
      }
    }

    return cachedEmpty;
  }

  public Item2()
  {
    key = "";
    value = "";
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean b;
    if(obj == this) {
      b = true;
    }
    else if(!(obj instanceof Item2)) {
      b = false;
    } else {
      Item2 co = (Item2)obj;
      if(this.key == null) {
        if(co.key != null) return false;
      } else if(!this.key.equals(co.key)) {
          return false;
        }
        
        if(this.value == null) {
          if(co.value != null) {
            b = false;
          }
          else {
            b = true;
          }
        } 
        else if(this.value.equals(co.value)) {
          b = true;
        }
        
        else {
              b = false;
            } 
      }
    
    return b;
  }

  @Override
  public final int hashCode() {
    int hash = (this.key == null ? 0 : this.key.hashCode()) + 527;
    hash = hash * 31 + (this.value == null ? 0 : this.value.hashCode());
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    // Unlike Label, empty strings are written here too. computeSerializedSize counts both fields
    // the same way, so the sizes match.
    out.writeString(1, this.key);
    out.writeString(2, this.value);
    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int s = super.computeSerializedSize();
    s +=  CodedOutputByteBufferNano.computeStringSize(1, this.key);
    s +=  CodedOutputByteBufferNano.computeStringSize(2, this.value);
    return s;
  }

}

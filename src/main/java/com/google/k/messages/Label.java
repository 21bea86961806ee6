/*
 * Holds a key string and a value string as a nano protocol buffer message, with the same parsing
 * as Item2 but with empty strings left out of the output. mergeFrom assigns whichever field each
 * value from a() selects. writeTo skips a field equal to the empty string, and
 * computeSerializedSize applies the same test so its total matches the written bytes. emptyArray
 * lazily creates one shared zero-length array.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

public final class Label extends MessageNano {
  /**
   * emptyArray reads this field once without the lock. Being volatile makes the array written
   * under the lock visible to that unlocked read.
   */
  private static volatile Label[] cachedEmpty;
  
  public String key;
  public String value;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano paramCodedInput) throws IOException
  { 
    while (true)
    { 
      int tag = paramCodedInput.a();
      switch (tag)
      {
      case 10:
        this.key = paramCodedInput.readString();
        continue;
      case 18:
        this.value = paramCodedInput.readString();
        continue;
      case 0:
        return this;
      }
      if (!WireFormatNano.a(paramCodedInput, tag)) {
        return this;
      }
    }
  }

  public static Label[] emptyArray()
  { 
    if (cachedEmpty == null) { 
      synchronized (InternalNano.LAZY_INIT_LOCK) { 
        if (cachedEmpty == null) {
          cachedEmpty = new Label[0];
        }
      }
    }

    return cachedEmpty;
  }

  public Label()
  { 
    this.key = "";
    this.value = "";
    this.cachedSize = -1;
  }

  /**
   * A null key or value matches only a null on the other side. The key is checked first with an
   * early return, so the value test alone sets the result.
   */
  @Override
  public final boolean equals(Object paramObject)
  { 
    boolean b;
    if (paramObject == this) {
      b = true;
    }
    else if (!(paramObject instanceof Label)) {
      b = false;
    } else {
      Label labelObject = (Label)paramObject;
      if (this.key == null) {
        if (labelObject.key != null) return false;
      } else if (!this.key.equals(labelObject.key)) {
          return false;
        }
        
        if (this.value == null) {
        	if(labelObject.value != null) {
        		b = false;
        	} else  {
        		b = true;
        	}
        } 
        
        else if (this.value.equals(labelObject.value)) {
          b = true;
        } else {
              b = false;
            }
      }
   
    return b;
  }

  @Override
  public final int hashCode()
  { 
    // Example: key "a" (hash 97) and an empty value (hash 0) give 97 + 527 = 624, then 624 * 31 +
    // 0 = 19344.
    int i = (this.key == null ? 0 : this.key.hashCode());
    i += 527;
    i = i * 31 + (this.value == null ? 0 : this.value.hashCode());
    return i;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano paramCodedOutput) throws IOException
  { 
    if (!this.key.equals("")) {
      paramCodedOutput.writeString(1, this.key);
    }
    if (!this.value.equals("")) {
      paramCodedOutput.writeString(2, this.value);
    }
    super.writeTo(paramCodedOutput);
  }

  @Override
  protected final int computeSerializedSize()
  { 
    int i = super.computeSerializedSize();
    if (!this.key.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.key);
    }
    if (!this.value.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.value);
    }
    return i;
  }

}

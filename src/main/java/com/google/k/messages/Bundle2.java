/*
 * Holds a name, a description, a list of Section2 entries and an enabled flag, and converts them
 * to and from the nano protocol buffer wire format. mergeFrom fills the fields from the input and
 * appends each run of sections after any already held. writeTo and computeSerializedSize walk the
 * same fields under the same skip conditions, so the computed size matches the bytes written.
 * equals and hashCode cover all four fields, with the sections array compared and hashed through
 * InternalNano.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Bundle2 extends MessageNano {
  public String name;
  public String description;
  public Section2[] sections;
  public boolean enabled;

  /**
   * Loops until a() returns zero or WireFormatNano.a returns false. Each case assigns the field
   * that writeTo emits under the matching field number, so a second string value for the same
   * field replaces the first.
   */
  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
    while (true) {
      int tag = codedInput.a();
      switch (tag) {
        case 10:
          this.name = codedInput.readString();
          continue;
        case 18:
          this.description = codedInput.readString();
          continue;
        case 26:
          // Append the run of repeated entries after the existing ones.
          int newlength = WireFormatNano.b(codedInput, 26);
          // Example: with 2 sections already held and b returning 3, newArray has 5 slots. Slots 0
          // and 1 are copied, the loop fills slots 2 and 3, and the final two lines fill slot 4.
          int i = this.sections == null ? 0 : this.sections.length;
          Section2 newArray[];
          newArray = new Section2[newlength + i];
          if (i != 0) {
            System.arraycopy(this.sections, 0, newArray, 0, i);
          }
          // Every slot but the last is followed by an a() call. The last is not, so the next a()
          // runs at the top of the outer loop and the switch dispatches its result.
          while (i < newArray.length - 1) {
            newArray[i] =  new Section2();
            codedInput.readMessage(newArray[i]);
            codedInput.a();
            i++;
          }
          newArray[i]  =  new Section2();
          codedInput.readMessage(newArray[i]);
          this.sections = newArray;
          continue;
        case 32:
          this.enabled = codedInput.d();
          continue;
        case 0:
          return this;
      }
      if (!(WireFormatNano.a(codedInput, tag))) {
        return this;
      }
    }
  }

  public Bundle2()
  {
    name = "";
    description = "";
    sections = Section2.emptyArray();
    enabled = false;
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean b;
    if(obj == this) {
      b = true;
    } 
    else if(!(obj instanceof Bundle2)) {
      b = false;
    } else {
      Bundle2 m = (Bundle2)obj;
      if(this.name == null) {
        if(m.name != null) return false;
      } else if(!this.name.equals(m.name)) {
          return false;
        }
        
        if(this.description == null) {
          if(m.description != null) return false;
        } else if(!this.description.equals(m.description)) {
            return false;
          }
        
        if(InternalNano.equals(this.sections, m.sections)) {
          if(this.enabled != m.enabled) return false;
        } else {
              return false;
            } 
     
          return true;
        }
    
    return b;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31. 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    int hash = (this.name == null ? 0 : this.name.hashCode()) + 527;
    hash = hash * 31 + (this.description == null ? 0 : this.description.hashCode());
    hash = hash * 31 + InternalNano.hashCode(this.sections);
    hash = hash * 31 + (!this.enabled ? 1237 : 1231);
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    if(!this.name.equals("")) {
      out.writeString(1, this.name);
    }
    if(!this.description.equals("")) {
      out.writeString(2, this.description);
    }

    if(this.sections != null && this.sections.length > 0) {
      int i = 0;
      while(i < this.sections.length) {
        Section2 sim = this.sections[i];
        if(sim != null) {
          out.a(3, sim);
        }
        ++i;
      }
    }
    if(this.enabled) {
      out.writeBool(4, this.enabled);
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if(!this.name.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    }
    if(!this.description.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.description);
    }

    if(this.sections != null && this.sections.length > 0) {
      int j = 0;
      while(j < this.sections.length) {
        Section2 sim = this.sections[j];
          if(sim != null) {
            i += CodedOutputByteBufferNano.b(3, sim);
          }
          ++j;
      }
    }
    if(this.enabled) {
      // This term is added only under the same condition writeTo uses to write field 4, which
      // keeps the size equal to the bytes written.
      i += CodedOutputByteBufferNano.c(4) + 1;
    }

    return i;
  }

}

/*
 * Holds a named, titled list of Item2 entries as a nano protocol buffer message, and is the
 * element type of Bundle2.sections. mergeFrom assigns the two strings and appends each run of
 * items to the existing array. writeTo emits non-empty strings and every non-null item, and
 * computeSerializedSize applies the same conditions so the size matches the written bytes.
 * emptyArray shares one zero-length array, which Bundle2's constructor uses for its initial
 * sections.
 */
package com.google.k.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

public final class Section2 extends MessageNano {
  /**
   * Set once under InternalNano.LAZY_INIT_LOCK. Being volatile lets the unlocked first check in
   * emptyArray see the finished array.
   */
  private static volatile Section2[] cachedEmpty;
  public String name;
  public String title;
  public Item2[] items;

  @Override
  public final MessageNano mergeFrom(CodedInputByteBufferNano codedInput) {
    while (true) {
      int i = codedInput.a();
      switch (i) {
        case 10:
          this.name = codedInput.readString();
          continue;
        case 18:
          this.title = codedInput.readString();
          continue;
        case 26:
          // Append the run of repeated entries after the existing ones.
          int increment = WireFormatNano.b(codedInput, 26);
          // Example: with 1 item held and b returning 2, the new array has 3 slots. Slot 0 is
          // copied, the loop reads slot 1 and calls a() once, and slot 2 is read last.
          int index = this.items == null ? 0 : this.items.length;
          Item2 newArray[];
          newArray = new Item2[increment + index];
          if (index != 0) {
            System.arraycopy(this.items, 0, newArray, 0, index);
          }
          while (index < newArray.length - 1) {
            newArray[index] =  new Item2();
            codedInput.readMessage(newArray[index]);
            codedInput.a();
            index++;
          }
          newArray[index]  =  new Item2();
          codedInput.readMessage(newArray[index]);
          this.items = newArray;
          continue;
        case 0:
          return this;
      }
      // Values other than the listed cases go to WireFormatNano.a. A false result ends parsing,
      // keeping whatever fields were already set.
      if (!(WireFormatNano.a(codedInput, i))) {
        return this;
      }
    }
  }

  public static Section2[] emptyArray() {
    if(cachedEmpty == null) {
      synchronized(InternalNano.LAZY_INIT_LOCK) {
        if(cachedEmpty == null) {
          cachedEmpty = new Section2[0];
        }
      }
    }

    return cachedEmpty;
  }

  public Section2()
  {
    this.name = "";
    this.title = "";
    // Items start as the shared empty array, so equals and hashCode see a zero-length array, not
    // null, on a fresh instance.
    this.items = Item2.emptyArray();
    this.cachedSize = -1;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean b;
    if(obj == this) {
      b = true;
    }
    else if(!(obj instanceof Section2)) {
      b = false;
    } else {
      Section2 so = (Section2)obj;
      if(this.name == null) {
        if(so.name != null) return false;
      } else if(!this.name.equals(so.name)) {
          return false;
        }
        
        if(this.title == null) {
          if(so.title != null) return false;
        } else if(!this.title.equals(so.title)) {
            return false;
          }
        
        if(InternalNano.equals(this.items, so.items)) {
          b = true;
        } else {
              b = false;
            }
        }
    
    return b;
  }

  @Override
  public final int hashCode() {
    // Mixes name, title and items in that order, multiplying by 31 at each step, so swapping the
    // name and title values changes the hash.
    int hash = (this.name == null ? 0 : this.name.hashCode()) + 527;
    hash = hash * 31 + (this.title == null ? 0 : this.title.hashCode());
    hash = hash * 31 + InternalNano.hashCode(this.items);
    return hash;
  }

  @Override
  public final void writeTo(CodedOutputByteBufferNano out) {
    if(!this.name.equals("")) {
      out.writeString(1, this.name);
    }
    if(!this.title.equals("")) {
      out.writeString(2, this.title);
    }

    if(this.items != null && this.items.length > 0) {
      int i = 0;
      while(i < this.items.length) {
        Item2 it = this.items[i];
        // Null slots in items are skipped both here and in computeSerializedSize, so they add
        // neither bytes nor size.
        if(it != null) {
          out.a(3, it);
        }
        ++i;
      }
    }

    super.writeTo(out);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if(!this.name.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(1, this.name);
    }
    if(!this.title.equals("")) {
      i += CodedOutputByteBufferNano.computeStringSize(2, this.title);
    }

    if(this.items != null && this.items.length > 0) {
      int j = 0;
      while(j < this.items.length) {
        Item2 it = this.items[j];
        if(it != null) {
          i += CodedOutputByteBufferNano.b(3, it);
        }
        ++j;
      }
    }

    return i;
  }
}

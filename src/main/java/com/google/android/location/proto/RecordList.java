/*
 * Holds a repeated list of LocationReport4 messages as field 1. mergeFrom appends each run of
 * field-1 entries to items. writeTo and computeSerializedSize walk the same array and skip null
 * slots. equals and hashCode cover the array plus the unknown fields.
 */
package com.google.android.location.proto;

public final class RecordList extends com.google.protobuf.nano.ExtendableMessageNano {
  public LocationReport4[] items;

  public RecordList() {
    // Starts as an empty array rather than null, so parsing can append to it.
    this.items = LocationReport4.emptyArray();
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input) throws java.io.IOException {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      case 10:
        // Counts the consecutive field-1 entries ahead and grows items by that many. For example,
        // with 1 item held and 2 arriving, a 3-slot array is built: slot 0 is copied, slot 1 is
        // read in the loop, and slot 2 is read after it.
        int newLen = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
        int i = this.items == null?0:this.items.length;
        LocationReport4[] newItems = new LocationReport4[newLen + i];
        if(i != 0) {
          System.arraycopy(this.items, 0, newItems, 0, i);
        }

        // Every element but the last is followed by an input.a() call; the last is read after the
        // loop.
        for(; i < newItems.length - 1; ++i) {
          newItems[i] = new LocationReport4();
          input.readMessage(newItems[i]);
          input.a();
        }

        newItems[i] = new LocationReport4();
        input.readMessage(newItems[i]);
        // items is replaced only once the whole run has been read.
        this.items = newItems;
        break;
      default:
        if(!super.storeUnknownField(input, tag)) {
          return this;
        }
      }
    }
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output) throws java.io.IOException {
    // Each non-null item becomes its own field-1 entry in array order.
    if(this.items != null && this.items.length > 0) {
      for(int i = 0; i < this.items.length; ++i) {
        LocationReport4 element = this.items[i];
        if(element != null) {
          output.a(1, element);
        }
      }
    }

    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // Uses the same null checks as writeTo so the computed length matches what is written.
    if(this.items != null && this.items.length > 0) {
      for(int i = 0; i < this.items.length; ++i) {
        LocationReport4 element = this.items[i];
        if(element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }

    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof RecordList)) {
      return false;
    } else {
      RecordList other = (RecordList)o;
      return !com.google.protobuf.nano.InternalNano.equals(this.items, other.items)?false:this.unknownFieldDataEquals(other);
    }
  }

  @Override
  public final int hashCode() {
    // Seeded with the array hash plus 527, then the unknown-field hash is folded in with
    // multiplier 31.
    int result = com.google.protobuf.nano.InternalNano.hashCode(this.items) + 527;
    return result * 31 + this.unknownFieldDataHashCode();
  }
}

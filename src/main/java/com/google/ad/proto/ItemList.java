/*
 * Holds a repeated list of Item entries plus an optional footer Item, with protobuf nano
 * serialization. Parsing appends each run of consecutive entries to the existing array instead of
 * replacing it. Writing skips null slots, so the number of entries written can be below the array
 * length.
 */
package com.google.ad.proto;

public final class ItemList extends com.google.protobuf.nano.ExtendableMessageNano<ItemList> {

  /**
   * Starts as the shared zero-length array from Item.emptyArray rather than null; the write and
   * size loops accept both.
   */
  public Item[] entries = Item.emptyArray();
  public Item footer = null;

  public ItemList() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @java.lang.Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemList)) {
      return false;
    }
    ItemList other = (ItemList)o;
    // The library helper compares element by element, so two distinct arrays holding equal items
    // count as equal.
    if (!com.google.protobuf.nano.InternalNano.equals(entries, other.entries)) {
      return false;
    }
    if (footer == null ? other.footer != null : !footer.equals(other.footer)) {
      return false;
    }
    return unknownFieldDataEquals(other);
  }

  @java.lang.Override
  public final int hashCode() {
    int hashCode = 17;
    hashCode = 31 * hashCode + com.google.protobuf.nano.InternalNano.hashCode(entries);
    hashCode = 31 * hashCode + (footer == null ? 0 : footer.hashCode());
    return 31 * hashCode + unknownFieldDataHashCode();
  }

  @java.lang.Override
  public final void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
      throws java.io.IOException {
    // Null slots are skipped here and in computeSerializedSize alike, keeping the written bytes
    // and the counted size the same.
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Item element = entries[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    if (footer != null) {
      output.a(2, footer);
    }
    super.writeTo(output);
  }

  @java.lang.Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (entries != null && entries.length > 0) {
      for (int i = 0; i < entries.length; i++) {
        Item element = entries[i];
        if (element != null) {
          size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(1, element);
        }
      }
    }
    if (footer != null) {
      size += com.google.protobuf.nano.CodedOutputByteBufferNano.b(2, footer);
    }
    return size;
  }

  @java.lang.Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(com.google.protobuf.nano.CodedInputByteBufferNano input)
      throws java.io.IOException {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          // The library helper counts how many consecutive tag-10 entries lie ahead, so one resize
          // covers the whole run. Example: with 2 existing entries and 3 ahead, the new array has
          // 5 slots. Slots 0 and 1 are copied, 2 and 3 are read in the loop, and slot 4 is read
          // after it.
          int arrayLength = com.google.protobuf.nano.WireFormatNano.getRepeatedFieldArrayLength(input, 10);
          int i = entries == null ? 0 : entries.length;
          Item[] newArray = new Item[i + arrayLength];
          if (i != 0) {
            System.arraycopy(entries, 0, newArray, 0, i);
          }
          // After each element but the last, input.a(), the same call that yields tag in the outer
          // loop, consumes the repeated tag before the next element. The last element is read
          // outside the loop, so the tag that follows the run is left for the outer switch.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new Item();
            input.readMessage(newArray[i]);
            input.a();
          }
          newArray[i] = new Item();
          input.readMessage(newArray[i]);
          entries = newArray;
          break;
        }
        case 18: {
          if (footer == null) {
            footer = new Item();
          }
          input.readMessage(footer);
          break;
        }
      }
    }
  }

}

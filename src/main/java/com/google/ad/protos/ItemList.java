/*
 * Holds a repeated list of Item messages in field 1. mergeFrom appends every occurrence to items
 * by copying into a larger array. writeTo and computeSerializedSize walk the array in order and
 * skip null slots, so the counted size matches what is written.
 */
package com.google.ad.protos;

import com.google.protobuf.nano.n;

public final class ItemList extends com.google.protobuf.nano.d_2 {

  public Item[] items = Item.emptyArray();

  @Override
  public final com.google.protobuf.nano.k mergeFrom(com.google.protobuf.nano.a_2 input) {
    while (true) {
      int tag = input.a();
      int arrayLength;
      int i1;
      switch (tag) {
        case 0:
          return this;
        case 10:
          // Tag 10 is field 1, length-delimited. The new array keeps the i1 existing items first.
          // Example: with i1 = 0 and arrayLength 1 there is one slot, the loop runs zero times and
          // the single item is parsed after the loop.
          arrayLength = n.b(input, 10);
          if (items == null) {
            i1 = 0;
          } else {
            i1 = items.length;
          }
          Item[] arrayOfItem = new Item[arrayLength + i1];
          if (i1 != 0) {
            System.arraycopy(items, 0, arrayOfItem, 0, i1);
          }
          for (int index = i1; index < -1 + arrayOfItem.length; index++) {
            arrayOfItem[index] = new Item();
            input.a(arrayOfItem[index]);
            input.a();
          }
          arrayOfItem[(-1 + arrayOfItem.length)] = new Item();
          input.a(arrayOfItem[(-1 + arrayOfItem.length)]);
          items = arrayOfItem;
          break;
        default:
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          break;
      }
    }
  }

  public ItemList() {
    this.unknownFieldData = null;
    this.cachedSize = -1;
  }

  @Override
  public final void writeTo(com.google.protobuf.nano.b_2 output) {
    if ((items != null) && (items.length > 0)) {
      for (int i = 0; i < items.length; i++) {
        Item element = items[i];
        if (element != null) {
          output.a(1, element);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int i = super.computeSerializedSize();
    if ((items != null) && (items.length > 0)) {
      for (int j = 0; j < items.length; j++) {
        Item element = items[j];
        if (element != null) {
          i += com.google.protobuf.nano.b_2.b(1, element);
        }
      }
    }
    return i;
  }
}

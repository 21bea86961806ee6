/*
 * Holds a repeated field 1 of Item messages and is the payload type that LabeledRecord nests.
 * mergeFrom grows the array on each field-1 tag and keeps earlier items. writeTo emits non-null
 * items in order, and computeSerializedSize adds up the same items. parseFrom decodes a byte array
 * into a new instance through the library's static mergeFrom.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class ItemCollection extends com.google.protobuf.nano.MessageNano {

  /**
   * Starts as the zero-length array shared through Item.getInstances. As items are parsed it is
   * swapped for a new array and is never written into.
   */
  public Item[] items;

  public ItemCollection() {
    items = Item.getInstances();
    cachedSize = -1;
  }

  @Override
  public final com.google.protobuf.nano.MessageNano mergeFrom(final CodedInputByteBufferNano input)
      throws IOException {
    while (true) {
      final int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          final int arrayLength = com.google.protobuf.nano.WireFormatNano.b(input, 10);
          // i counts items already held. With i = 0 and arrayLength 2, a 2-slot array is made:
          // slot 0 is read in the loop and slot 1 after it.
          final int i = (items == null) ? 0 : items.length;
          final Item[] newArray = new Item[arrayLength + i];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          // The loop stops one short of the end because the call after each element is made only
          // when another element follows.
          for (int j = i; j < newArray.length - 1; ++j) {
            newArray[j] = new Item();
            input.readMessage(newArray[j]);
            input.a();
          }
          newArray[newArray.length - 1] = new Item();
          input.readMessage(newArray[newArray.length - 1]);
          items = newArray;
          continue;
        default:
          if (!com.google.protobuf.nano.WireFormatNano.a(input, tag)) {
            return this;
          }
      }
    }
  }

  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemCollection)) {
      return false;
    }
    final ItemCollection other = (ItemCollection) o;
    if (!com.google.protobuf.nano.InternalNano.equals(items, other.items)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int h = com.google.protobuf.nano.InternalNano.hashCode(items);
    // An array hash of h becomes h + 527.
    return h + 17 * 31;
  }

  @Override
  public final void writeTo(final CodedOutputByteBufferNano output)
      throws IOException {
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; ++i) {
        final Item arrayMessage0 = items[i];
        if (arrayMessage0 != null) {
          output.a(1, arrayMessage0);
        }
      }
    }
    super.writeTo(output);
  }

  @Override
  protected final int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (items != null && items.length > 0) {
      for (int i = 0; i < items.length; ++i) {
        final Item arrayMessage0 = items[i];
        if (arrayMessage0 != null) {
          size += CodedOutputByteBufferNano.b(1, arrayMessage0);
        }
      }
    }
    return size;
  }

  /**
   * Decodes data into a fresh ItemCollection; read errors surface as IOException.
   */
  public static ItemCollection parseFrom(final byte[] data)
      throws IOException {
    return com.google.protobuf.nano.MessageNano.mergeFrom(new ItemCollection(), data);
  }
}

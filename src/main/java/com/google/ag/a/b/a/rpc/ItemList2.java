/*
 * Has the same shape as ItemCollection: a repeated field 1 of Item messages, parsed by appending
 * to the current array and written one non-null element at a time. It has no parseFrom, so callers
 * decode it by passing an instance to the library's mergeFrom. items defaults to the shared empty
 * array from Item.getInstances, so an untouched message writes no field-1 entries.
 */
package com.google.ag.a.b.a.rpc;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

public final class ItemList2 extends com.google.protobuf.nano.MessageNano {

  public Item[] items;

  public ItemList2() {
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
          final int i = (items == null) ? 0 : items.length;
          // Old items stay in front of the new ones. Merging twice with 1 item each leaves 2
          // items, not 1.
          final Item[] newArray = new Item[arrayLength + i];
          if (i != 0) {
            System.arraycopy(items, 0, newArray, 0, i);
          }
          // Each element except the last is followed by the same call that yields tag at the top
          // of the loop; the last element is read below without it.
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
    if (!(o instanceof ItemList2)) {
      return false;
    }
    final ItemList2 other = (ItemList2) o;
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
    // Null elements are skipped on write, and computeSerializedSize skips the same ones, so the
    // size stays consistent.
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
}

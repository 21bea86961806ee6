/*
 * Holds a list of IdentifiedItem entries at field 1 and one optional extra IdentifiedItem at field
 * 2, in protobuf form. Parsing appends each field-1 entry through addItem and keeps the last
 * field-2 entry. Writing and b() walk the list in insertion order, then add the extra if it is
 * flagged. parseFrom parses a whole byte array into a new group.
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PersonGroup extends f_2 {
  public List<IdentifiedItem> items = Collections.emptyList();
  private IdentifiedItem extra = null;
  private boolean hasExtra;

  private int memoizedSize = -1;

  @Override
  public final f_2 a(b_2 reader) {
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        case 10:
          IdentifiedItem item = new IdentifiedItem();
          reader.a(item);
          addItem(item);
          break;
        case 18:
          IdentifiedItem extraItem = new IdentifiedItem();
          reader.a(extraItem);
          hasExtra = true;
          extra = extraItem;
          break;
        default:
          if (reader.b(tag)) {
            break;
          }
          return this; // Stop at a field the reader cannot skip.
      }
    }
  }

  public final int getItemCount() {
    return items.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getItemCount() - 1.
   */
  public final IdentifiedItem getItem(int index) {
    return items.get(index);
  }

  public final PersonGroup addItem(IdentifiedItem value) {
    // The initial list is the immutable empty list, so the first add swaps in an ArrayList; later
    // adds reuse it.
    if (items.isEmpty()) {
      items = new ArrayList<>();
    }
    items.add(value);
    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    for (IdentifiedItem item : items) {
      output.b(1, item);
    }
    if (hasExtra) {
      output.b(2, extra);
    }
  }

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    for (IdentifiedItem item : items) {
      size += c_2.d(1, item);
    }
    if (hasExtra) {
      size += c_2.d(2, extra);
    }
    memoizedSize = size;
    return memoizedSize;
  }

  /**
   * A null array fails at bytes.length, and the cast holds only if the inherited a(byte[], int)
   * returns a PersonGroup.
   */
  public static PersonGroup parseFrom(byte[] bytes) throws com.google.protobuf.a.e_2 {
    PersonGroup message = new PersonGroup();
    return (PersonGroup) message.a(bytes, bytes.length);
  }
}

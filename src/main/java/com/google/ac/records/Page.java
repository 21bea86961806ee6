/*
 * Parses, writes and sizes a page record made of up to five optional ItemList sections, a repeated
 * list of LargeMessage items, two int fields and a version field numbered 99. The parser creates a
 * fresh nested object for each message tag and lets input.a fill it; the writer emits present
 * fields in field-number order, and b() sums the same fields into memoizedSize for a(). header,
 * footer, detail and extra stay null until parsed, but their has-flags guard every write and size
 * call.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Page extends f_2 {
  private ItemList header;
  private boolean hasHeader;
  private List items;
  private ItemList footer;
  private boolean hasFooter;
  public int kind;
  public boolean hasKind;
  public int level;
  public boolean hasLevel;
  private ItemList detail;
  private boolean hasDetail;
  private ItemList extra;
  private boolean hasExtra;
  private int version;
  private boolean hasVersion;

  private int memoizedSize;

  public Page() {
    header = null;
    // Immutable empty list, replaced by an ArrayList on the first parsed item so that add can
    // succeed.
    items = Collections.emptyList();
    footer = null;
    kind = 0;
    level = 0;
    detail = null;
    extra = null;
    // Version defaults to 2, but while hasVersion is false that default itself is never written.
    version = 2;
    memoizedSize = -1;
  }

  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        // A repeated header tag replaces the earlier ItemList rather than merging into it; the
        // same holds for footer, detail and extra.
        case 10: {
          ItemList value = new ItemList();
          input.a(value);
          hasHeader = true;
          header = value;
          break;
        }
        case 18: {
          LargeMessage value = new LargeMessage();
          input.a(value);
          if (items.isEmpty()) {
            items = new ArrayList();
          }
          items.add(value);
          break;
        }
        case 26: {
          ItemList value = new ItemList();
          input.a(value);
          hasFooter = true;
          footer = value;
          break;
        }
        // 32 and 40 are fields 4 and 5 with wire type 0 (4<<3 and 5<<3).
        case 32: {
          int value = input.c();
          hasKind = true;
          kind = value;
          break;
        }
        case 40: {
          int value = input.c();
          hasLevel = true;
          level = value;
          break;
        }
        case 50: {
          ItemList value = new ItemList();
          input.a(value);
          hasDetail = true;
          detail = value;
          break;
        }
        case 58: {
          ItemList value = new ItemList();
          input.a(value);
          hasExtra = true;
          extra = value;
          break;
        }
        // 792 is 99<<3, field 99 with wire type 0; a tag this large no longer fits in a one-byte
        // varint.
        case 792: {
          int value = input.c();
          hasVersion = true;
          version = value;
          break;
        }
      }
    }
  }

  public final int getItemsCount() {
    return items.size();
  }

  /**
   * Items come back in the order they were parsed; an out-of-range index throws.
   */
  public final LargeMessage getItem(int index) {
    return (LargeMessage) items.get(index);
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasHeader) {
      output.b(1, header);
    }
    // Items are written between header and footer without a has-flag, one element after another.
    Iterator itemsIterator = items.iterator();
    while (itemsIterator.hasNext()) {
      output.b(2, (LargeMessage) itemsIterator.next());
    }
    if (hasFooter) {
      output.b(3, footer);
    }
    if (hasKind) {
      output.a(4, kind);
    }
    if (hasLevel) {
      output.a(5, level);
    }
    if (hasDetail) {
      output.b(6, detail);
    }
    if (hasExtra) {
      output.b(7, extra);
    }
    if (hasVersion) {
      output.a(99, version);
    }
  }

  @Override
  public final int a() {
    int size = memoizedSize;
    if (size < 0) {
      size = b();
    }
    return size;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasHeader) {
      size += c_2.d(1, header);
    }
    Iterator itemsIterator = items.iterator();
    while (itemsIterator.hasNext()) {
      size += c_2.d(2, (LargeMessage) itemsIterator.next());
    }
    if (hasFooter) {
      size += c_2.d(3, footer);
    }
    // Int fields use the c_2.d overload taking an int, the sizing match for output.a(4, kind),
    // while nested messages use the overload taking the message.
    if (hasKind) {
      size += c_2.d(4, kind);
    }
    if (hasLevel) {
      size += c_2.d(5, level);
    }
    if (hasDetail) {
      size += c_2.d(6, detail);
    }
    if (hasExtra) {
      size += c_2.d(7, extra);
    }
    if (hasVersion) {
      size += c_2.d(99, version);
    }
    memoizedSize = size;
    return size;
  }
}

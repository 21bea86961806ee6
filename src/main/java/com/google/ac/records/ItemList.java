/*
 * Holds an optional long at field 1 and a repeated list of NamedItem entries at field 2. a(b_2)
 * reads tags until tag 0 or a failed skip, appending each field-2 entry in arrival order. a(c_2)
 * writes the long when flagged, then every entry in list order. b() sums the same fields into
 * serializedSize for a() to return.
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

public final class ItemList extends f_2 {
  private boolean hasTimestamp;
  private long timestamp = 0L;
  /**
   * Starts as the shared immutable empty list, because adding to Collections.emptyList() throws
   * UnsupportedOperationException; the reader swaps in an ArrayList before the first add.
   */
  private List items = Collections.emptyList();
  private int serializedSize = -1;

  @Override
  public final f_2
      a(final b_2 protoReader) {
    while (true) {
      int tag = protoReader.a();
      // Tag 0 ends the input; unknown fields are skipped until that fails.
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 with varint type 0 (8 = 1×8+0); tag 18 is field 2 with length-delimited
        // type 2 (2×8+2).
        case 8:
          {
            long timestampValue = protoReader.i();
            this.hasTimestamp = true;
            this.timestamp = timestampValue;
            break;
          }
        case 18:
          {
            NamedItem namedItem = new NamedItem();
            protoReader.a(namedItem);
            // This test is true only before the first add, so the ArrayList is created once, and
            // duplicates are kept.
            if (this.items.isEmpty()) {
              this.items = new ArrayList();
            }
            this.items.add(namedItem);
            break;
          }
        default:
          if (!protoReader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void a(c_2 protoWriter) throws IOException {
    if (this.hasTimestamp) {
      protoWriter.b(1, this.timestamp);
    }
    Iterator<NamedItem> iterator = this.items.iterator();
    while (iterator.hasNext()) {
      protoWriter.b(2, iterator.next());
    }
  }

  @Override
  public final int a() {
    if (this.serializedSize < 0) {
      b();
    }
    return this.serializedSize;
  }

  @Override
  public final int b() {
    int i = 0;
    if (this.hasTimestamp) {
      i = 0 + c_2.e(1, this.timestamp);
    }
    Iterator<NamedItem> iterator = this.items.iterator();
    while (iterator.hasNext()) {
      // The repeated field has no presence flag, so an empty list adds nothing to the total.
      i += c_2.d(2, iterator.next());
    }
    this.serializedSize = i;
    return i;
  }
}

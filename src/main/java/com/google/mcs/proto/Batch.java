/*
 * Holds a repeated list of AccountInfo messages and converts it to and from the protobuf wire
 * form. a(b_2) appends one parsed AccountInfo for each occurrence of field 1, and a(c_2) writes
 * each one back as field 1 in list order. b() sums their sizes into a cache that a() reuses.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Batch extends f_2 {
  /**
   * Starts as the shared immutable empty list. Parsing swaps in an ArrayList before the first add,
   * because adding to the empty list would throw.
   */
  public List items = Collections.emptyList();

  @Override
  public final f_2 a(b_2 reader) {
    // Reads fields by wire tag until the end of input or an unskippable field.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, the length-delimited form used for
        // nested messages.
        case 10:
          AccountInfo item = new AccountInfo();
          reader.a(item);
          if (this.items.isEmpty()) {
            this.items = new ArrayList();
          }
          this.items.add(item);
          break;
        default:
          if (!reader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void a(c_2 writer) throws IOException {
    Iterator i = items.iterator();
    while (i.hasNext()) {
      AccountInfo item = (AccountInfo) i.next();
      writer.b(1, item);
    }
  }

  /**
   * No code here resets this value, so after items changes, a() keeps reporting the old size until
   * b() is called again.
   */
  private int cachedSize = -1;

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    Iterator i = items.iterator();
    while (i.hasNext()) {
      AccountInfo item = (AccountInfo) i.next();
      size += c_2.d(1, item);
    }
    cachedSize = size;
    return size;
  }
}

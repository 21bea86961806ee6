/*
 * Message with two optional strings, two optional nested messages (Sample as field 3 and Flag as
 * field 7), a repeated KeyValue list as field 4, two ints and two longs. Parsing sets each field
 * together with its has-flag directly in the switch. Writing and sizing emit only flagged fields
 * plus every list element, in field order 1 to 9. b() computes and stores the size, which a() then
 * returns without recomputing.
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

public final class Node extends f_2 {
  private boolean hasTitle;
  private String title = "";

  private boolean hasDescription;
  private String description = "";

  /**
   * Public, yet only parsing sets hasParent, so assigning parent directly leaves it unwritten and
   * unsized. The same holds for child below.
   */
  public Sample parent = null;

  private boolean hasParent;
  /**
   * Starts as the shared immutable empty list. Parsing replaces it with an ArrayList before the
   * first add, since adding to the empty list throws UnsupportedOperationException.
   */
  public List children = Collections.emptyList();

  private boolean hasIndex;
  private int index = 0;

  private boolean hasCount;
  private int count = 0;

  public Flag child = null;

  private boolean hasChild;
  private boolean hasStart;
  private long start = 0L;

  private boolean hasEnd;
  private long end = 0L;

  @Override
  public final f_2 a(b_2 reader) {
    // Reads fields by wire tag until the end of input or an unskippable field.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this;
        // Tags follow (field << 3) | wire type. 10, 18, 26, 34 and 58 are length-delimited fields
        // 1, 2, 3, 4 and 7; 40, 48, 64 and 72 are varint fields 5, 6, 8 and 9.
        case 10:
          String title = reader.e();
          hasTitle = true;
          this.title = title;
          break;
        case 18:
          String description = reader.e();
          hasDescription = true;
          this.description = description;
          break;
        case 26:
          Sample parent = new Sample();
          reader.a(parent);
          hasParent = true;
          this.parent = parent;
          break;
        // Each occurrence appends another KeyValue, so repeated field 4 accumulates in wire order.
        case 34:
          KeyValue item = new KeyValue();
          reader.a(item);
          if (children.isEmpty()) {
            children = new ArrayList();
          }
          this.children.add(item);
          break;
        case 40:
          int index = reader.c();
          hasIndex = true;
          this.index = index;
          break;
        case 48:
          int count = reader.c();
          hasCount = true;
          this.count = count;
          break;
        case 58:
          Flag child = new Flag();
          reader.a(child);
          hasChild = true;
          this.child = child;
          break;
        case 64:
          long start = reader.b();
          hasStart = true;
          this.start = start;
          break;
        case 72:
          long end = reader.b();
          hasEnd = true;
          this.end = end;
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
    if (hasTitle) {
      writer.a(1, title);
    }
    if (hasDescription) {
      writer.a(2, description);
    }
    if (hasParent) {
      writer.b(3, parent);
    }
    // List elements carry no has-flag, so each one is written as its own field-4 entry.
    Iterator i = children.iterator();
    while (i.hasNext()) {
      KeyValue item = (KeyValue) i.next();
      writer.b(4, item);
    }
    if (hasIndex) {
      writer.a(5, index);
    }
    if (hasCount) {
      writer.a(6, count);
    }
    if (hasChild) {
      writer.b(7, child);
    }
    if (hasStart) {
      writer.b(8, start);
    }
    if (hasEnd) {
      writer.b(9, end);
    }
  }

  /**
   * Stays -1 until b() first runs; nothing resets it after fields change.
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
    if (hasTitle) {
      size += c_2.b(1, title);
    }
    if (hasDescription) {
      size += c_2.b(2, description);
    }
    if (hasParent) {
      size += c_2.d(3, parent);
    }
    Iterator i = children.iterator();
    while (i.hasNext()) {
      KeyValue item = (KeyValue) i.next();
      size += c_2.d(4, item);
    }
    if (hasIndex) {
      size += c_2.d(5, index);
    }
    if (hasCount) {
      size += c_2.d(6, count);
    }
    if (hasChild) {
      size += c_2.d(7, child);
    }
    if (hasStart) {
      size += c_2.e(8, start);
    }
    if (hasEnd) {
      size += c_2.e(9, end);
    }
    cachedSize = size;
    return size;
  }
}

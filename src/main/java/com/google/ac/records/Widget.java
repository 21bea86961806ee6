/*
 * Parses, writes and sizes a widget record holding five optional ItemList sections, a repeated
 * list of long ids, and several int, boolean and string settings numbered 6 to 14. Several fields
 * start from non-zero defaults, which readers see whenever the input omits those fields, while the
 * writer still emits only the fields whose has-flag parsing has set. a(c_2) and b() walk the
 * fields in the same order, and b() stores its total in memoizedSize for a() to reuse.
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

public final class Widget extends f_2 {
  private ItemList header;
  private boolean hasHeader;
  private ItemList body;
  private boolean hasBody;
  private ItemList footer;
  private boolean hasFooter;
  private ItemList aside;
  private boolean hasAside;
  private ItemList sidebar;
  private boolean hasSidebar;
  public int kind;
  private boolean hasKind;
  public List ids;
  public boolean visible;
  private boolean hasVisible;
  public boolean muted;
  private boolean hasMuted;
  public String label;
  private boolean hasLabel;
  public int priority;
  public boolean hasPriority;
  public int rank;
  private boolean hasRank;
  public int score;
  private boolean hasScore;
  public boolean enabled;
  private boolean hasEnabled;

  private int memoizedSize;

  public Widget() {
    header = null;
    body = null;
    footer = null;
    aside = null;
    sidebar = null;
    // The defaults kind 1, visible true, rank 1, score -1 and enabled true hold until a parse
    // overrides them, and none of them is written unless it was parsed.
    kind = 1;
    ids = Collections.emptyList();
    visible = true;
    muted = false;
    label = "";
    priority = 0;
    rank = 1;
    score = -1;
    enabled = true;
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
        // Section tags 10 to 42 are fields 1 to 5 with wire type 2; a later tag for the same
        // section replaces the earlier ItemList.
        case 10: {
          ItemList value = new ItemList();
          input.a(value);
          hasHeader = true;
          header = value;
          break;
        }
        case 18: {
          ItemList value = new ItemList();
          input.a(value);
          hasBody = true;
          body = value;
          break;
        }
        case 26: {
          ItemList value = new ItemList();
          input.a(value);
          hasFooter = true;
          footer = value;
          break;
        }
        case 34: {
          ItemList value = new ItemList();
          input.a(value);
          hasAside = true;
          aside = value;
          break;
        }
        case 42: {
          ItemList value = new ItemList();
          input.a(value);
          hasSidebar = true;
          sidebar = value;
          break;
        }
        // kind and score are read with input.g, written with output.c and sized with c_2.f, while
        // priority and rank use input.c, output.a and c_2.d; changing one field's encoding means
        // changing all three calls together.
        case 48: {
          int value = input.g();
          hasKind = true;
          kind = value;
          break;
        }
        // Tag 56 is field 7 with wire type 0; each occurrence appends one id, boxed as a Long, in
        // input order.
        case 56: {
          long value = input.i();
          // The initial list is the immutable Collections.emptyList(), so the first id swaps in an
          // ArrayList before adding.
          if (ids.isEmpty()) {
            ids = new ArrayList();
          }
          ids.add(Long.valueOf(value));
          break;
        }
        case 64: {
          boolean value = input.d();
          hasVisible = true;
          visible = value;
          break;
        }
        case 72: {
          boolean value = input.d();
          hasMuted = true;
          muted = value;
          break;
        }
        case 82: {
          String value = input.e();
          hasLabel = true;
          label = value;
          break;
        }
        case 88: {
          int value = input.c();
          hasPriority = true;
          priority = value;
          break;
        }
        case 96: {
          int value = input.c();
          hasRank = true;
          rank = value;
          break;
        }
        case 104: {
          int value = input.g();
          hasScore = true;
          score = value;
          break;
        }
        case 112: {
          boolean value = input.d();
          hasEnabled = true;
          enabled = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasHeader) {
      output.b(1, header);
    }
    if (hasBody) {
      output.b(2, body);
    }
    if (hasFooter) {
      output.b(3, footer);
    }
    if (hasAside) {
      output.b(4, aside);
    }
    if (hasSidebar) {
      output.b(5, sidebar);
    }
    if (hasKind) {
      output.c(6, kind);
    }
    // Each id is written as its own tagged field 7, so the list is not packed, and an empty list
    // writes nothing.
    Iterator<Long> idsIterator = ids.iterator();
    while (idsIterator.hasNext()) {
      output.b(7, idsIterator.next().longValue());
    }
    if (hasVisible) {
      output.a(8, visible);
    }
    if (hasMuted) {
      output.a(9, muted);
    }
    if (hasLabel) {
      output.a(10, label);
    }
    if (hasPriority) {
      output.a(11, priority);
    }
    if (hasRank) {
      output.a(12, rank);
    }
    if (hasScore) {
      output.c(13, score);
    }
    if (hasEnabled) {
      output.a(14, enabled);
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
    if (hasBody) {
      size += c_2.d(2, body);
    }
    if (hasFooter) {
      size += c_2.d(3, footer);
    }
    if (hasAside) {
      size += c_2.d(4, aside);
    }
    if (hasSidebar) {
      size += c_2.d(5, sidebar);
    }
    if (hasKind) {
      size += c_2.f(6, kind);
    }
    // idsSize sums c_2.a over the ids and covers only the values; with three ids, the whole field
    // adds idsSize + 3.
    int idsSize = 0;
    Iterator<Long> idsIterator = ids.iterator();
    while (idsIterator.hasNext()) {
      idsSize += c_2.a(idsIterator.next().longValue());
    }
    // each id is preceded by a one-byte tag
    size += (idsSize + ids.size());
    // Each present boolean costs c_2.b(field) plus one byte for its value, the same rule Status2
    // uses.
    if (hasVisible) {
      size += c_2.b(8) + 1;
    }
    if (hasMuted) {
      size += c_2.b(9) + 1;
    }
    if (hasLabel) {
      size += c_2.b(10, label);
    }
    if (hasPriority) {
      size += c_2.d(11, priority);
    }
    if (hasRank) {
      size += c_2.d(12, rank);
    }
    if (hasScore) {
      size += c_2.f(13, score);
    }
    if (hasEnabled) {
      size += c_2.b(14) + 1;
    }
    // This is the only place memoizedSize is set, and a() returns this stored value from then on.
    memoizedSize = size;
    return size;
  }
}

/*
 * Parses, writes and sizes a record with name, title, summary and notes strings plus a repeated
 * list of TextMessage entries, using the same tag loop, has-flag writing and memoized size as the
 * other records in this package. Entries are appended in input order and written back in that
 * order as field 2, between name and title. getEntriesCount and getEntry give indexed read access
 * to that list.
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

public final class Info extends f_2 {
  public String name;
  public boolean hasName;
  private List entries;
  public String title;
  public boolean hasTitle;
  private String summary;
  private boolean hasSummary;
  private String notes;
  private boolean hasNotes;

  private int memoizedSize;

  public Info() {
    name = "";
    // Starts as the shared immutable empty list; the parser swaps in an ArrayList before the first
    // add.
    entries = Collections.emptyList();
    title = "";
    summary = "";
    notes = "";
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
        // 10, 18 and 26 are fields 1 to 3, while 50 and 58 are fields 6 and 7 (6<<3|2 and 7<<3|2),
        // matching the numbers written below.
        case 10: {
          String value = input.e();
          hasName = true;
          name = value;
          break;
        }
        case 18: {
          // Each occurrence of tag 18 yields a new TextMessage filled by input.a and appended, so
          // repeated entries accumulate rather than replace one another.
          TextMessage value = new TextMessage();
          input.a(value);
          // Adding to Collections.emptyList() would throw UnsupportedOperationException, so the
          // first entry replaces it with a mutable list.
          if (entries.isEmpty()) {
            entries = new ArrayList();
          }
          entries.add(value);
          break;
        }
        case 26: {
          String value = input.e();
          hasTitle = true;
          title = value;
          break;
        }
        case 50: {
          String value = input.e();
          hasSummary = true;
          summary = value;
          break;
        }
        case 58: {
          String value = input.e();
          hasNotes = true;
          notes = value;
          break;
        }
      }
    }
  }

  public final int getEntriesCount() {
    return entries.size();
  }

  /**
   * Throws IndexOutOfBoundsException for an index outside 0 to getEntriesCount() - 1.
   */
  public final TextMessage getEntry(int index) {
    return (TextMessage) entries.get(index);
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasName) {
      output.a(1, name);
    }
    // Entries have no has-flag: every element is written, and an empty list writes nothing.
    Iterator entriesIterator = entries.iterator();
    while (entriesIterator.hasNext()) {
      output.b(2, (TextMessage) entriesIterator.next());
    }
    if (hasTitle) {
      output.a(3, title);
    }
    if (hasSummary) {
      output.a(6, summary);
    }
    if (hasNotes) {
      output.a(7, notes);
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
    if (hasName) {
      size += c_2.b(1, name);
    }
    // Each entry contributes c_2.d(2, entry), the sizing counterpart of the output.b(2, entry)
    // call in the writer.
    Iterator entriesIterator = entries.iterator();
    while (entriesIterator.hasNext()) {
      size += c_2.d(2, (TextMessage) entriesIterator.next());
    }
    if (hasTitle) {
      size += c_2.b(3, title);
    }
    if (hasSummary) {
      size += c_2.b(6, summary);
    }
    if (hasNotes) {
      size += c_2.b(7, notes);
    }
    memoizedSize = size;
    return size;
  }
}

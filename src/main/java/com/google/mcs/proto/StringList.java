/*
 * Repeated string field 1 stored in values. Parsing appends each occurrence in order, writing
 * emits one field-1 entry per element, and b() caches the total encoded size for a().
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

public final class StringList extends f_2 {
  /**
   * Starts as the shared immutable empty list and is replaced by an ArrayList when the first value
   * is parsed.
   */
  public List values = Collections.emptyList();

  @Override
  public final f_2 a(b_2 reader) {
    // Reads fields by wire tag until the end of input or an unskippable field.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this;
        // Tag 10 is (1 << 3) | 2, field 1 length-delimited. It fits in a single byte, which the
        // size computation below relies on.
        case 10:
          String value = reader.e();
          if (this.values.isEmpty()) {
            this.values = new ArrayList();
          }
          this.values.add(value);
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
    Iterator i = values.iterator();
    while (i.hasNext()) {
      writer.a(1, (String) i.next());
    }
  }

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
    Iterator i = values.iterator();
    while (i.hasNext()) {
      size += c_2.a((String) i.next());
    }
    // One tag byte per repeated string on top of the string payloads.
    return cachedSize = (size + 0 + values.size() * 1);
  }
}

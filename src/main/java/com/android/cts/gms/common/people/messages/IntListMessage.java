/*
 * Holds a repeated integer list plus two booleans and an integer order, which default to true,
 * true and 1, in protobuf form. Parsing appends each field-1 value and sets the scalar fields
 * together with their presence flags. Writing and b() emit the list first, with one tag per value,
 * then only the flagged scalars, and a() caches the total from b().
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IntListMessage extends f_2 {
  private int order = 1;
  private boolean hasOrder;
  /**
   * Starts as the immutable empty list; the first parsed value swaps in an ArrayList, since adding
   * to the empty list would throw.
   */
  private List<java.lang.Integer> values = Collections.emptyList();
  private boolean flag = true;
  private boolean hasFlag;
  private boolean enabled = true;
  private boolean hasEnabled;

  private int memoizedSize = -1;

  @Override
  public final f_2 a(b_2 reader) {
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        case 8:
          {
            int value = reader.h();
            if (values.isEmpty()) {
              values = new ArrayList<>();
            }
            values.add(value);
            break;
          }
        case 16:
          {
            boolean value = reader.d();
            hasFlag = true;
            flag = value;
            break;
          }
        case 24:
          {
            boolean value = reader.d();
            hasEnabled = true;
            enabled = value;
            break;
          }
        case 32:
          {
            int value = reader.c();
            hasOrder = true;
            order = value;
            break;
          }
        default:
          if (reader.b(tag)) {
            break;
          }
          return this; // Stop at a field the reader cannot skip.
      }
    }
  }

  @Override
  public final void a(c_2 output) throws IOException {
    for (Integer value : values) {
      output.a(1, value);
    }
    if (hasFlag) {
      output.a(2, flag);
    }
    if (hasEnabled) {
      output.a(3, enabled);
    }
    if (hasOrder) {
      output.a(4, order);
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
    for (Integer value : values) {
      size += c_2.a(value);
    }
    // Each value's tag 8 fits in one byte, so the list adds one byte per element: three values add
    // 3 to their summed value sizes.
    size += (1 * values.size());
    if (hasFlag) {
      // The extra 1 is the single byte a protobuf boolean takes on the wire.
      size += c_2.b(2) + 1;
    }
    if (hasEnabled) {
      size += c_2.b(3) + 1;
    }
    if (hasOrder) {
      size += c_2.d(4, order);
    }
    memoizedSize = size;
    return memoizedSize;
  }
}

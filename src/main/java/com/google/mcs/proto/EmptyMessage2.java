/*
 * Message with no fields of its own: parsing consumes tags until input ends or reader.b rejects
 * one, writing emits nothing, and the size is always zero.
 */
package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

public final class EmptyMessage2 extends f_2 {
  @Override
  public final f_2 a(b_2 reader) {
    // Has no fields; skips everything until the end of input or an unskippable field.
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!reader.b(tag)) {
            return this;
          }
          break;
      }
    }
  }

  @Override
  public final void a(c_2 writer) {
  }

  private int cachedSize = -1;

  @Override
  public final int a() {
    if (cachedSize < 0) {
      // Assigns the result here as well, although b() already stores the same zero.
      cachedSize = b();
    }
    return cachedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    cachedSize = size;
    return size;
  }
}

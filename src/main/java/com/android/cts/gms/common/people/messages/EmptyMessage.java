/*
 * Message with no fields: parsing skips every tag until input ends or the reader refuses a skip,
 * writing emits nothing, and the size is always 0.
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

public final class EmptyMessage extends f_2 {
  /**
   * Left at Java's default of 0 rather than -1, so a() returns 0 without calling b(), which gives
   * the same 0.
   */
  private int memoizedSize;

  @Override
  public final f_2 a(b_2 reader) {
    while (true) {
      int tag = reader.a();
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        default:
          if (reader.b(tag)) {
            break;
          }
          return this; // Stop at a field the reader cannot skip.
      }
    }
  }

  @Override
  public final void a(c_2 output) {}

  @Override
  public final int a() {
    if (memoizedSize < 0) {
      memoizedSize = b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    memoizedSize = 0;
    return memoizedSize;
  }
}

/*
 * Holds an integer kind, default 1, at field 1 and a string value at field 2, and reads, writes
 * and sizes them in protobuf form. Parsing sets each value together with its presence flag, and
 * only flagged fields are written or counted.
 */
package com.android.cts.gms.common.people.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class TypedValue2 extends f_2 {

  private int kind = 1;
  private boolean hasKind;
  private String value = "";
  private boolean hasValue;

  private int memoizedSize = -1;

  @Override
  public final f_2 a(b_2 reader) {
    while (true) {
      int tag = reader.a();
      // Tag 8 is field 1 as a varint ((1 << 3) | 0), and tag 18 is field 2 length-delimited ((2 <<
      // 3) | 2).
      switch (tag) {
        case 0:
          return this; // EOF, return this.
        case 8:
          {
            int newKind = reader.h();
            hasKind = true;
            kind = newKind;
            break;
          }
        case 18:
          {
            String newValue = reader.e();
            hasValue = true;
            value = newValue;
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
    if (hasKind) {
      output.a(1, kind);
    }
    if (hasValue) {
      output.a(2, value);
    }
  }

  @Override
  public final int a() {
    // The size is computed once from -1; later field changes need an explicit b() call to refresh
    // it.
    if (memoizedSize < 0) {
      b();
    }
    return memoizedSize;
  }

  @Override
  public final int b() {
    int size = 0;
    if (hasKind) {
      size += c_2.d(1, kind);
    }
    if (hasValue) {
      size += c_2.b(2, value);
    }
    memoizedSize = size;
    return memoizedSize;
  }
}

/*
 * Wraps one optional int, field 1, which is read from tag 8 through setValue, written only when
 * set, and sized into memoizedSize.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Level2 extends f_2 {
  private int value;
  private boolean hasValue;

  private int memoizedSize;

  public Level2() {
    value = 0;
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
        case 8: {
          // Parsing goes through setValue, so the has-flag is set exactly as it would be by a
          // caller's own set.
          setValue(input.g());
          break;
        }
      }
    }
  }

  /**
   * Returns this so calls can be chained; setting 0 still marks the field present, so it is
   * written.
   */
  public final Level2 setValue(int value) {
    hasValue = true;
    this.value = value;
    return this;
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasValue) {
      output.c(1, value);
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
    if (hasValue) {
      // c_2.f pairs with output.c and input.g here; Widget uses the same trio for kind and score.
      size += c_2.f(1, value);
    }
    memoizedSize = size;
    return size;
  }
}

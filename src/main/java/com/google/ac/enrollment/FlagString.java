/*
 * Wraps a single optional string, text as field 1, read from tag 10 (1*8+2) and written and sized
 * only while hasText is set.
 */
package com.google.ac.enrollment;

import java.io.IOException;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

public final class FlagString extends f_2 {
  /**
   * text and hasText are public and there is no setter, so a caller assigning text must also set
   * hasText, or the value is neither written nor counted by b().
   */
  public String text = "";
  public boolean hasText;
  private int cachedSize = -1;

  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
            return this;
        case 10:
            String text = input.e();

            hasText = true;
            this.text = text;
            break;
        default:
           if (input.b(tag)) {
             break;
           }
          return this;
      }
    }
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasText) {
      output.a(1, text);
    }

  }

  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }

    return cachedSize;
  }

  @Override
  public final int b() {
    int cached = 0;

    if (hasText) {
      cached += c_2.b(1, text);
    }

    cachedSize = cached;
    return cached;
  }
}

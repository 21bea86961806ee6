/*
 * Holds two ints, primary and secondary, as fields 1 and 2 with tags 8 and 16, both varints, each
 * with a has-flag raised by its setter. Only flagged fields are written by a(c_2) and counted by
 * b(), whose result a() caches.
 */
package com.android.cts.gms.checkin.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class ValuePair extends f_2 {
  private boolean hasPrimary;
  private boolean hasSecondary;
  public int primary = 0;

  public int secondary = 0;
  private int cachedSize = -1;

  // Reads fields by tag until the end of input or an unknown field that cannot be skipped.
  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int i = input.a();
      switch (i) {
        default:
          if (input.b(i))
            continue;
        case 0:
          return this;
        case 8:
          setPrimary(input.h());
          continue;
        case 16:
      }
      // Only tag 16 reaches this line, since every case above continues or returns.
      setSecondary(input.h());
    }
  }

  public final ValuePair setPrimary(int value) {
    hasPrimary = true;
    primary = value;
    return this;
  }

  public final ValuePair setSecondary(int value) {
    hasSecondary = true;
    secondary = value;
    return this;
  }

  @Override
  public final void a(c_2 output)
    throws IOException {
    if (hasPrimary)
      output.a(1, primary);
    if (hasSecondary)
      output.a(2, secondary);
  }

  @Override
  public final int a() {
    if (cachedSize < 0)
      b();
    return cachedSize;
  }

  @Override
  public final int b() {
    int i = 0;
    if (hasPrimary)
      i = 0 + c_2.d(1, primary);
    if (hasSecondary)
      i += c_2.d(2, secondary);
    cachedSize = i;
    return i;
  }
}

/*
 * Holds a key, a value and a time, each with a has-flag, and reads and writes them as protocol
 * buffer fields 1 to 3, tags 10, 18 and 24. Only flagged fields are written by a(c_2) and counted
 * by b(), whose total a() caches in cachedSize.
 */
package com.android.cts.gms.checkin.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class TimedEntry extends f_2 {
  private boolean hasKey;
  private boolean hasValue;
  private boolean hasTime;
  private String key = "";

  private String value = "";

  public long time = 0L;
  /**
   * -1 until b() first stores a total.
   */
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
        case 10:
          setKey(input.e());
          continue;
        case 18:
          setValue(input.e());
          continue;
        case 24:
      }
      // Only tag 24, field 3 as a varint, reaches this line; every other case continues or
      // returns.
      setTime(input.i());
    }
  }

  public final TimedEntry setKey(String key) {
    hasKey = true;
    this.key = key;
    return this;
  }

  public final TimedEntry setValue(String value) {
    hasValue = true;
    this.value = value;
    return this;
  }

  public final TimedEntry setTime(long time) {
    hasTime = true;
    this.time = time;
    return this;
  }

  @Override
  public final void a(c_2 output)
    throws IOException {
    if (hasKey)
      output.a(1, key);
    if (hasValue)
      output.a(2, value);
    if (hasTime)
      output.b(3, time);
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
    if (hasKey)
      i = 0 + c_2.b(1, key);
    if (hasValue)
      i += c_2.b(2, value);
    if (hasTime)
      i += c_2.e(3, time);
    cachedSize = i;
    return i;
  }
}

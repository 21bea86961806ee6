package com.android.cts.gms.checkin.messages;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

/**
 * Message of CheckinRequest2's repeated records. No file reads or sets any of its fields, so every
 * field is skipped on reading and nothing is written.
 */
public final class EventRecord extends f_2 {
  /**
   * -1 until b() runs; never negative after that.
   */
  private int cachedSize = -1;

  // Reads fields by tag until the end of input or an unknown field that cannot be skipped.
  @Override
  public final f_2 a(b_2 input) {
    while (true) {
      int i = input.a();
      if (i == 0 || !input.b(i))
        return this;
    }
  }

  /**
   * Writes nothing, since the message never has a field set.
   */
  @Override
  public final void a(c_2 output)
    throws IOException {
  }

  @Override
  public final int a() {
    // a() fills the cache through b() on its first call.
    if (cachedSize < 0)
      b();
    return cachedSize;
  }

  @Override
  public final int b() {
    // Nothing is ever written, so the size is always 0.
    cachedSize = 0;
    return 0;
  }
}

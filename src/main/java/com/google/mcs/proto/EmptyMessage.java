package com.google.mcs.proto;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;

/**
 * Message that has no fields.
 */
public final class EmptyMessage extends f_2 {

  private int cachedSize = -1;

  public EmptyMessage() {
  }


  // Skips all fields until end of input or an unskippable tag
  @Override
  public final f_2 a(b_2 in) {
    // Unknown fields are read and dropped, so reserializing always writes nothing.
    while (true) {
      int i = in.a();
      switch (i) {
        case 0:
          return this;

        default:
          if (!in.b(i)) {
            return this;
          }
      }
    }
  }


  @Override
  public final void a(c_2 out) {
  }

  // Cached serialized size, computed on first use
  @Override
  public final int a() {
    if (cachedSize < 0) {
      b();
    }
    return cachedSize;
  }

  // Computes and caches the serialized size
  @Override
  public final int b() {
    int i = 0;
    // The size is always 0 because no field is ever written.
    cachedSize = 0;
    return i;
  }
}

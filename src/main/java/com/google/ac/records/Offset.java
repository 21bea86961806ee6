/*
 * Holds an optional X and Y float offset as fields 2 and 3 and moves them to and from the wire
 * with the shared tag loop, has-flag writer and memoized size.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Offset extends f_2 {
  private float offsetX;
  private boolean hasOffsetX;
  private float offsetY;
  private boolean hasOffsetY;

  private int memoizedSize;

  public Offset() {
    offsetX = 0.0f;
    offsetY = 0.0f;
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
        // 21 is 2<<3|5 and 29 is 3<<3|5, the 32-bit fixed wire type; the raw int bits from input.j
        // are reinterpreted as a float, so no numeric conversion takes place.
        case 21: {
          float value = Float.intBitsToFloat(input.j());
          hasOffsetX = true;
          offsetX = value;
          break;
        }
        case 29: {
          float value = Float.intBitsToFloat(input.j());
          hasOffsetY = true;
          offsetY = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasOffsetX) {
      output.a(2, offsetX);
    }
    if (hasOffsetY) {
      output.a(3, offsetY);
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
    if (hasOffsetX) {
      // Each present float adds c_2.b(field) plus a fixed four bytes for the 32-bit value,
      // whatever the float is.
      size += c_2.b(2) + 4;
    }
    if (hasOffsetY) {
      size += c_2.b(3) + 4;
    }
    memoizedSize = size;
    return size;
  }
}

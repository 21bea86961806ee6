/*
 * Holds an optional long timestamp as field 1 and an optional string message as field 2, read in
 * the shared tag loop, written only when marked present, and sized into memoizedSize.
 */
package com.google.ac.records;

import com.google.protobuf.a.b_2;
import com.google.protobuf.a.c_2;
import com.google.protobuf.a.f_2;
import java.io.IOException;

public final class Stamp extends f_2 {
  public long timestamp;
  private boolean hasTimestamp;
  public String message;
  private boolean hasMessage;

  private int memoizedSize;

  public Stamp() {
    timestamp = 0L;
    message = "";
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
        // 8 is field 1 with wire type 0, and 18 is field 2 with wire type 2.
        case 8: {
          long value = input.i();
          hasTimestamp = true;
          timestamp = value;
          break;
        }
        case 18: {
          String value = input.e();
          hasMessage = true;
          message = value;
          break;
        }
      }
    }
  }

  @Override
  public final void a(c_2 output) throws IOException {
    if (hasTimestamp) {
      // The long is written with output.b and sized with c_2.e; Status2 uses the same pair for its
      // timestamp, and input.i is the reader in both.
      output.b(1, timestamp);
    }
    if (hasMessage) {
      output.a(2, message);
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
    if (hasTimestamp) {
      size += c_2.e(1, timestamp);
    }
    if (hasMessage) {
      size += c_2.b(2, message);
    }
    memoizedSize = size;
    return size;
  }
}

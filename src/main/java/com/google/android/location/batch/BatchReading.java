/*
 * Holds two optional integers, a version that defaults to 1 and a count that defaults to 0, read
 * from and written to the protobuf wire format. Each setter also raises a presence flag. Only
 * flagged fields are written or counted in the size, so a default that was never set stays out of
 * the output.
 */
package com.google.android.location.batch;

import java.io.IOException;

public final class BatchReading extends com.google.protobuf.a.f_2 {
  private boolean hasVersion;
  public int version = 1;
  private boolean hasCount;
  public int count = 0;

  /**
   * -1 means no size is cached yet; b() always recomputes the size and stores it here, and a()
   * reuses it once it is non-negative.
   */
  private int memoizedSize = -1;

  public final BatchReading setVersion(int value) {
    this.hasVersion = true;
    this.version = value;
    return this;
  }

  public final BatchReading setCount(int value) {
    this.hasCount = true;
    this.count = value;
    return this;
  }

  @Override
  public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 input)
  {
    for (; ; ) {
      int tag = input.a();
      // Case labels are wire tags, field number × 8 + wire type: 8 is field 1 and 16 is field 2,
      // both varints (type 0), while 0 ends the loop.
      switch (tag) {
      case 0:
        return this;
      case 8:
        setVersion(input.h());
        break;
      case 16:
        setCount(input.h());
        break;
      default:
        if (!input.b(tag)) {
          return this;
        }
        break;
      }
    }
  }

  @Override
  public final void a(com.google.protobuf.a.c_2 output) throws IOException
  {
    if (this.hasVersion) {
      output.a(1, this.version);
    }
    if (this.hasCount)
      output.a(2, this.count);
  }

  @Override
  public final int a()
  {
    if (this.memoizedSize < 0) {
      b();
    }
    return this.memoizedSize;
  }

  @Override
  public final int b() {
    int i = 0;

    if (this.hasVersion) {
      i += com.google.protobuf.a.c_2.d(1, this.version);
    }
    if (this.hasCount) {
      i += com.google.protobuf.a.c_2.d(2, this.count);
    }
    this.memoizedSize = i;
    return i;
  }

}

/*
 * Groups BatchReading samples with an optional start and end time as one protobuf message. Parsing
 * appends one sample per field-1 entry, in stream order, and overwrites the times with the last
 * value seen. Writing emits every sample first and then the flagged times. b() sums sizes in that
 * same order and caches the total that a() returns.
 */
package com.google.android.location.batch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class LocationBatch extends com.google.protobuf.a.f_2 {
  /**
   * Starts as the shared immutable empty list, so addSample must swap in an ArrayList before the
   * first add; adding to emptyList throws UnsupportedOperationException.
   */
  public List samples = Collections.emptyList();
  private boolean hasStartTime;
  public long startTime = 0L;
  private boolean hasEndTime;
  public long endTime = 0L;

  private int memoizedSize = -1;

  public final LocationBatch addSample(BatchReading value) {
    if (this.samples.isEmpty()) {
      this.samples = new ArrayList();
    }
    this.samples.add(value);
    return this;
  }

  public final LocationBatch setStartTime(long value) {
    this.hasStartTime = true;
    this.startTime = value;
    return this;
  }

  public final LocationBatch setEndTime(long value) {
    this.hasEndTime = true;
    this.endTime = value;
    return this;
  }

  @Override
  public final com.google.protobuf.a.f_2 a(com.google.protobuf.a.b_2 input)
  {
    for (; ; ) {
      int tag = input.a();
      // Tag 10 is field 1 as length-delimited (1×8+2) and carries one nested BatchReading; 16 and
      // 24 are fields 2 and 3 as varints (2×8 and 3×8).
      switch (tag) {
      case 0:
        return this;
      case 10:
        // A fresh instance for each tag keeps samples from sharing state; parsing into a batch
        // that already has samples appends after them.
        BatchReading value = new BatchReading();
        input.a(value);
        addSample(value);
        break;
      case 16:
        setStartTime(input.i());
        break;
      case 24:
        setEndTime(input.i());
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
    Iterator localIterator = this.samples.iterator();
    while (localIterator.hasNext()) {
      output.b(1, (BatchReading)localIterator.next());
    }
    if (this.hasStartTime) {
      output.b(2, this.startTime);
    }
    if (this.hasEndTime) {
      output.b(3, this.endTime);
    }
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

    Iterator localIterator = this.samples.iterator();
    while (localIterator.hasNext()) {
      i += com.google.protobuf.a.c_2.d(1, (BatchReading)localIterator.next());
    }
    if (this.hasStartTime) {
      i += com.google.protobuf.a.c_2.e(2, this.startTime);
    }
    if (this.hasEndTime) {
      i += com.google.protobuf.a.c_2.e(3, this.endTime);
    }
    this.memoizedSize = i;

    return i;
  }
}

/*
 * Holds an inclusive byte range from start to end, so a single-byte range has end equal to start.
 * Ranges compare by value: equals matches both bounds, and hashCode folds each long into an int
 * the way Long.hashCode does before combining the two.
 */
package com.google.drive.cache.stream;

import com.android.cts.gms.common.internal.Preconditions;

final class ByteRange
{
  final long end;
  final long start;

  ByteRange(long start, long end)
  {
    Preconditions.a(start >= 0L);
    Preconditions.a(end >= start);
    this.start = start;
    this.end = end;
  }

  @Override
  public final boolean equals(Object other)
  {
    boolean bool = true;
    if (this != other)
    {
      if (!(other instanceof ByteRange))
      {
        bool = false;
      }
      else
      {
        ByteRange otherRange = (ByteRange)other;
        if ((this.end != otherRange.end) || (this.start != otherRange.start))
          bool = false;
      }
    }
    return bool;
  }

  @Override
  public final int hashCode()
  {
    return 31 * (527 + (int) (this.start ^ this.start >>> 32)) + (int) (this.end ^ this.end >>> 32);
  }

  @Override
  public final String toString()
  {
    return String.format("ByteRange{start=%d, end=%d}", new Object[] { Long.valueOf(this.start), Long.valueOf(this.end) });
  }
}

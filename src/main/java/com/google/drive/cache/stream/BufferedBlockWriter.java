/*
 * Encodes a mix of literal bytes and byte ranges as text lines on an output stream. Literal bytes
 * collect in a fixed buffer and are written as a count line followed by the bytes. Adjacent ranges
 * merge into one pending range, written as a start-end line. At most one of the two is pending at
 * a time, because writeByte first writes out the pending range and writeRange first writes out the
 * buffer, so the output keeps the order of the calls.
 */
package com.google.drive.cache.stream;

import com.android.cts.gms.common.internal.Preconditions;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class BufferedBlockWriter
  implements BlockWriter
{
  private int bufferedCount;
  private final byte[] buffer;
  private final int capacity;
  private final OutputStream output;
  /**
   * Inclusive range not yet written, or null when none is pending.
   */
  private ByteRange pendingRange;

  public BufferedBlockWriter(OutputStream output, int capacity)
  {
    this.bufferedCount = 0;
    this.output = output;
    this.capacity = capacity;
    this.buffer = new byte[capacity];
  }

  @Override
  public final void writeByte(byte value)
    throws IOException
  {
    if (this.pendingRange != null)
      flushRange();
    byte[] target = this.buffer;
    int index = this.bufferedCount;
    this.bufferedCount = (index + 1);
    target[index] = value;
    // A full buffer is written at once, so bufferedCount stays below capacity between calls.
    if (this.bufferedCount == this.capacity)
      flushBuffer();
  }

  @Override
  public final void writeRange(long start, int length)
    throws IOException
  {
    Preconditions.a(start >= 0L);
    Preconditions.a(length > 0);
    // Buffered bytes go out first so that they come before this range in the output.
    if (this.bufferedCount != 0)
      flushBuffer();
    // A range that directly follows the pending one extends it.
    if ((this.pendingRange != null) && (1L + this.pendingRange.end == start))
    {
      // For example, a pending range 0-9 followed by writeRange(10, 5) becomes 0-14, because the
      // end grows by length.
      ByteRange previousRange = this.pendingRange;
      long extension = length;
      Preconditions.a(extension > 0L);
      this.pendingRange = new ByteRange(previousRange.start, extension + previousRange.end);
    }
    else
    {
      flushRange();
      // Ranges are inclusive, so writeRange(100, 4) records 100-103.
      this.pendingRange = new ByteRange(start, length + start - 1L);
    }
  }

  @Override
  public final void flush()
    throws IOException
  {
    Preconditions.b((this.bufferedCount == 0) || (this.pendingRange == null));
    if (this.bufferedCount != 0)
      flushBuffer();
    if (this.pendingRange != null)
      flushRange();
    this.output.flush();
  }

  // Writes the byte count on its own line, then the buffered bytes and a newline.
  private final void flushBuffer()
    throws IOException
  {
    // For example, the three buffered bytes abc produce 3, a newline, abc and a newline, with the
    // count written as decimal text.
    byte[] countBytes = Integer.toString(this.bufferedCount).getBytes(StandardCharsets.UTF_8);
    this.output.write(countBytes);
    this.output.write(10);
    OutputStream out = this.output;
    byte[] data = this.buffer;
    int count = this.bufferedCount;
    out.write(data, 0, count);
    this.output.write(10);
    this.bufferedCount = 0;
  }

  // Writes the pending range as "start-end" on its own line.
  private final void flushRange()
    throws IOException
  {
    if (this.pendingRange != null)
    {
      byte[] rangeBytes = String.format("%d-%d", new Object[] { Long.valueOf(this.pendingRange.start), Long.valueOf(this.pendingRange.end) }).getBytes(StandardCharsets.UTF_8);
      this.output.write(rangeBytes);
      this.output.write(10);
      this.pendingRange = null;
    }
  }
}

package com.google.http.cache;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wrapper stream that returns a max number of bytes and then acts like
 * end-of-stream.
 * The wrapped stream must not be advanced independently.
 */
public final class LimitedInputStream extends InputStream {

  private InputStream source;
  
  /**
   * The buffer used for reading from the source.
   */
  private byte[] buffer;

  /**
   * Current position in the buffer (for reads from the buffer)
   */
  private int pos;
  
  /**
   * Current end of buffer
   */
  private int count;
  
  private int remaining;

  /**
   * numBytes caps the bytes returned in total; the buffer never exceeds 4096 bytes.
   */
  public LimitedInputStream(InputStream source, int numBytes) {
    this.source = source;
    this.remaining = numBytes;
    this.buffer = new byte[Math.min(numBytes, 4096)];
  }

  /**
   * @return true if there is at least one more byte to read
   */
  private boolean fillBuffer() throws IOException {
    // Once the limit is used up or the source ends, every read reports end of stream.
    if (remaining <= 0) {
      return false;
    }
    if (pos >= count) {
      // Reads no more than the remaining allowance, so the source is never advanced beyond the
      // limit.
      count = source.read(buffer, 0, Math.min(remaining, buffer.length));
      if (count <= 0) {
        remaining = 0;
        return false;
      }
      pos = 0;
    }
    return true;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int available() {
    // Counts only bytes already buffered, not bytes still in the source.
    int avail = count - pos;
    return avail;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int read() throws IOException {
    if (!fillBuffer()) {
      return -1;
    }
    remaining--;
    return buffer[pos++] & 0xff;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    if (!fillBuffer()) {
      return -1;
    }
    // Returns at most what is buffered, so one call may return fewer bytes than len.
    int neededCount = Math.min(len, count - pos);
    System.arraycopy(buffer, pos, b, off, neededCount);
    pos += neededCount;
    remaining -= neededCount;
    return neededCount;
  }

  /**
   * Reads and drops what is left up to the limit, so the source stands just past this stream's
   * bytes; a read error ends the stream there.
   */
  public final void finish() {
    try {
      while (fillBuffer()) {
        remaining -= count - pos;
        pos = count;
      }
    } catch (IOException e) {
      remaining = 0;
    }
  }
}

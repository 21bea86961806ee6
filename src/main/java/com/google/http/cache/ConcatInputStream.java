package com.google.http.cache;

import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that concatenates two or more input streams.
 */
public final class ConcatInputStream extends InputStream {
  /**
   * Array of existing streams.
   */
  InputStream[] streams = null;

  /**
   * Offset into the streams array.
   */
  int index = 0;

  /**
   * Construct a new {@link ConcatInputStream} from the supplied array of input streams.
   */
  public ConcatInputStream(InputStream[] streams) {
    this.streams = streams;
  }

  /**
   * Construct a new {@link ConcatInputStream} from the two supplied in streams.
   */
  public ConcatInputStream(InputStream is1, InputStream is2) {
    this (new InputStream[] { is1, is2 });
  }

  /**
   * Construct a new {@link ConcatInputStream} from the three supplied in streams.
   */
  public ConcatInputStream(InputStream is1, InputStream is2, InputStream is3) {
    this (new InputStream[] { is1, is2, is3 });
  }

  /**
   * Returns the current {@link InputStream} to use.
   * 
   * @return {@link #streams}[{@link #index}] or <code>null</code> if there's no next stream.
   */
  private InputStream currentStream() {
    return (null == this.streams || this.index >= this.streams.length) ?
        null : this.streams[this.index];
  }

  /**
   * Closes the current stream and moves to the next one, dropping the array once every stream is
   * used so later calls see end of input.
   */
  private void advance() {
    if (null == this.streams || this.index >= this.streams.length) {
      return;
    }
    try {
      this.streams[this.index].close();
    } catch (IOException ignored) {
      // Not really useful to report failures closing underlying streams.
    }
    // Clearing the slot lets a closed stream be collected; the index must advance even if close
    // failed.
    this.streams[this.index++] = null;
    if (this.index >= this.streams.length) {
      this.streams = null;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized int available() throws IOException {
    InputStream is = currentStream();
    return (null == is) ? 0 : is.available();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized void close() throws IOException {
    if (null != this.streams) {
      boolean errorOccured = false;
      // Every remaining stream is closed even after one fails; a single IOException is thrown at
      // the end.
      while (this.index < this.streams.length) {
        try {
          this.streams[this.index].close();
        } catch (IOException e) {
          errorOccured = true;
        }
        ++this.index;
      }
      this.streams = null;
      if (errorOccured) {
        throw new IOException();
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized int read() throws IOException {
    // An exhausted stream is closed and skipped, so empty streams in the middle never end the read
    // early.
    for (InputStream is; (is = currentStream()) != null;) {
      int x = is.read();
      if (x != -1) {
        return x;
      }
      advance();
    }
    return -1;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized int read(byte[] b, int off, int len) throws IOException {
    if (b == null) {
      throw new NullPointerException();
    }
    // A zero length returns 0 even at end of input or with a bad offset, since this check comes
    // before the bounds and end checks.
    if (len == 0) {
      return 0;
    }
    if (off < 0 || len < 0 || off + len > b.length) {
      throw new ArrayIndexOutOfBoundsException();
    }
    if (null == this.streams || this.index >= this.streams.length) {
      return -1; // End-Of-File
    }
    int n = 0;
    // Keeps reading across stream boundaries until len is filled; a short read from one stream
    // does not stop the loop.
    while (len > 0) {
      InputStream is = currentStream();
      if (is == null) {
        break;
      }
      int delta;
      if ((delta = is.read(b, off, len)) != -1) {
        off += delta;
        len -= delta;
        n += delta;
      } else {
        advance();
      }
    }
    // Returns -1 only when no byte was copied at all.
    return (n == 0) ? -1 : n;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public synchronized long skip(long n) throws IOException {
    long inputSkipSum = 0;
    if (null == this.streams || this.index >= this.streams.length) {
      return inputSkipSum;
    }
    while (n > 0) {
      InputStream is = currentStream();
      if (is == null) {
        break;
      }
      long curSkip = is.skip(n);
      // A skip of 0 does not prove end of stream, so one byte is read to tell end of stream from a
      // stall.
      if (0 == curSkip) {
        // Double-check.
        if (-1 == is.read()) {
          advance();
        } else {
          --n;
          ++inputSkipSum;
        }
      } else {
        n -= curSkip;
        inputSkipSum += curSkip;
      }
    }
    return inputSkipSum;
  }
}

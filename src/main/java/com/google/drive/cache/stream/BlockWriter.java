/*
 * Defines a sink that accepts single bytes and byte ranges given by start and length, and that can
 * be flushed.
 */
package com.google.drive.cache.stream;

import java.io.IOException;

public interface BlockWriter
{
  public abstract void flush()
    throws IOException;

  public abstract void writeByte(byte value)
    throws IOException;

  public abstract void writeRange(long start, int length)
    throws IOException;
}

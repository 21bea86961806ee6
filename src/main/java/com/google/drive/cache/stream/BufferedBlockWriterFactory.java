/*
 * Produces BufferedBlockWriter instances that all use the buffer size given to this factory as
 * their capacity.
 */
package com.google.drive.cache.stream;

import java.io.OutputStream;

public final class BufferedBlockWriterFactory
  implements BlockWriterFactory
{
  private final int bufferSize;

  @Override
  public final BlockWriter createWriter(OutputStream stream)
  {
    return new BufferedBlockWriter(stream, this.bufferSize);
  }

  public BufferedBlockWriterFactory(int bufferSize)
  {
    this.bufferSize = bufferSize;
  }
}

/*
 * Creates a BlockWriter that writes to a given output stream.
 */
package com.google.drive.cache.stream;

import java.io.OutputStream;

public interface BlockWriterFactory
{
  public abstract BlockWriter createWriter(OutputStream stream);
}

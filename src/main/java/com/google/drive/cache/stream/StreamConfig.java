/*
 * Bundles the given writer factory and Payload store with a block size that is fixed at 256 for
 * every instance.
 */
package com.google.drive.cache.stream;

import com.android.cts.gms.drive.storage.payload.Payload;

public final class StreamConfig
{
  public final int blockSize = 256;
  public final BlockWriterFactory writerFactory;
  public final Payload store;

  public StreamConfig(BlockWriterFactory writerFactory, Payload store)
  {
    this.writerFactory = writerFactory;
    this.store = store;
  }
}

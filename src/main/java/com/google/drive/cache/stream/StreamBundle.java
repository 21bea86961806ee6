/*
 * Groups a StreamConfig, an input stream and a Source under final references. The constructor
 * stores them without checks.
 */
package com.google.drive.cache.stream;

import com.android.cts.gms.drive.storage.payload.Source;

import java.io.InputStream;

public final class StreamBundle
{
  public final StreamConfig config;
  public final InputStream input;
  public final Source source;

  public StreamBundle(StreamConfig config, InputStream input, Source source)
  {
    this.config = config;
    this.source = source;
    this.input = input;
  }
}

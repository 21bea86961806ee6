/*
 * Carries mutable stream settings with defaults: a 1048576-byte (1 MiB) buffer size, a new
 * MerchantStore, and a null input and source.
 */
package com.google.drive.cache.stream;

import com.android.cts.gms.drive.storage.payload.MerchantStore;
import com.android.cts.gms.drive.storage.payload.Payload;
import com.android.cts.gms.drive.storage.payload.Source;

import java.io.InputStream;

public final class StreamOptions
{
  public int bufferSize = 1048576;
  public InputStream input = null;
  public Payload store = new MerchantStore();
  public Source source = null;
}

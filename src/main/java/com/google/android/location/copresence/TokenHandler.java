/*
 * Contract for processing advertise requests; DEFAULT is a shared inactive handler that rejects
 * each request.
 */
package com.google.android.location.copresence;

public abstract interface TokenHandler
{
  public static final TokenHandler DEFAULT = new NoOpTokenHandler();

  public abstract boolean isActive();

  public abstract void process(AdvertiseRequest paramAdvertiseRequest)
    throws TokenException;

  public abstract void reset();
}

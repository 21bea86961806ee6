/*
 * Inactive handler used as TokenHandler.DEFAULT: process always throws TokenException and reset
 * does nothing.
 */
package com.google.android.location.copresence;

final class NoOpTokenHandler
  implements TokenHandler
{
  @Override
  public final boolean isActive()
  {
    return false;
  }

  @Override
  public final void process(AdvertiseRequest paramAdvertiseRequest)
    throws TokenException
  {
    throw new TokenException();
  }

  @Override
  public final void reset()
  {
  }
}

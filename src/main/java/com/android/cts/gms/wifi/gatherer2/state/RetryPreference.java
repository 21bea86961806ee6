package com.android.cts.gms.wifi.gatherer2.state;

import com.android.cts.gms.common.config.Flag;
import com.android.cts.gms.common.config.FlagFactory;

public final class RetryPreference
{
  private static final FlagFactory factory = new FlagFactory("gatherer2");
  /**
   * Persisted flag that is false until some code sets it.
   */
  public static final Flag<Boolean> retryNeeded;

  static
  {
    retryNeeded = factory.createFlag("retryNeeded", Boolean.valueOf(false));
  }
}

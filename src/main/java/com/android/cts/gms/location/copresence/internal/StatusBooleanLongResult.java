/*
 * Immutable TimedOptInResult holding a status, an opt-in flag and a long.
 * CopresenceResultCallbacks.onChange fills it from the change callback, and getRetryDelayMillis
 * returns that long as a delay in milliseconds.
 */
package com.android.cts.gms.location.copresence.internal;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.location.copresence.TimedOptInResult;

final class StatusBooleanLongResult
  implements TimedOptInResult
{

  private final Status status;
  private final boolean enabled;
  private final long timeMillis;

  public StatusBooleanLongResult(Status status, boolean enabled, long timeMillis)
  {
    this.status = status;
    this.enabled = enabled;
    this.timeMillis = timeMillis;
  }

  @Override
  public final Status getStatus()
  {
    return status;
  }

  @Override
  public final boolean isOptedIn()
  {
    return enabled;
  }

  @Override
  public final long getRetryDelayMillis()
  {
    return timeMillis;
  }
}

package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.api.Status;

/**
 * Result backed by a Bundle; a missing key reads as 0.
 */
final class BundleResult
  implements com.android.cts.gms.games.BundleIntResult
{
  private final Status status;
  private final Bundle bundle;

  @Override
  public final Status getStatus()
  {
    return this.status;
  }

  @Override
  public final int getInt(String key)
  {
    // A missing key and a stored zero both return 0.
    return this.bundle.getInt(key, 0);
  }

  BundleResult(Status status2, Bundle bundle2)
  {
    this.status = status2;
    this.bundle = bundle2;
  }
}

/*
 * Packs the status code, string and flag of a service reply into a StatusStringBooleanResult and
 * hands it to the stored callback.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.internal.Preconditions;

final class StatusStringBooleanCallback extends AbstractGamesCallbacks
{
  private final com.android.cts.gms.common.api.ResultCallback2 callback;

  @Override
  public final void onStringBoolean(int statusCode, String string, boolean enabled)
  {
    this.callback.onResult(new StatusStringBooleanResult(statusCode, string, enabled));
  }

  StatusStringBooleanCallback(com.android.cts.gms.common.api.ResultCallback2 callback2)
  {
    // A null callback fails here.
    this.callback = Preconditions.checkNotNull(callback2, "Holder must not be null");
  }
}

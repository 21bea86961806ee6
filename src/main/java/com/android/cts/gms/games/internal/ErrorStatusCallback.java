/*
 * Delivers only the status of a service reply: the integer code is converted to a Status, and that
 * Status itself is passed as the result.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.GamesStatusUtils;

public final class ErrorStatusCallback extends AbstractGamesCallbacks
{
  private final com.android.cts.gms.common.api.ResultCallback2 callback;

  @Override
  public final void onStatusCode(int statusCode)
  {
    this.callback.onResult(GamesStatusUtils.statusFromCode(statusCode));
  }

  public ErrorStatusCallback(com.android.cts.gms.common.api.ResultCallback2 callback2)
  {
    // A null callback fails here rather than at delivery.
    this.callback = Preconditions.checkNotNull(callback2, "Holder must not be null");
  }
}

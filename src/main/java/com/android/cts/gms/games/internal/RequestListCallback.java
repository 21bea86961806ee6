/*
 * Hands a requests load from the games service to the stored callback as a GamesBuffer wrapping
 * the holder.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class RequestListCallback extends AbstractGamesCallbacks
{
  private final com.android.cts.gms.common.api.ResultCallback2 callback;

  @Override
  public final void onRequestsLoaded(DataHolder dataHolder)
  {
    this.callback.onResult(new GamesBuffer(dataHolder));
  }

  public RequestListCallback(com.android.cts.gms.common.api.ResultCallback2 callback2)
  {
    // A null callback fails here, not at delivery.
    this.callback = Preconditions.checkNotNull(callback2, "Holder must not be null");
  }
}

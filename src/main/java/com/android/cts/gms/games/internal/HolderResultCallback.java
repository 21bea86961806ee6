/*
 * Wraps a buffer-ready holder from the games service in a HolderResult, whose status comes from
 * that holder, and passes it to the stored callback.
 */
package com.android.cts.gms.games.internal;

import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.common.internal.Preconditions;

public final class HolderResultCallback extends AbstractGamesCallbacks
{
  private final com.android.cts.gms.common.api.ResultCallback2 callback;

  @Override
  public final void onBufferReady(DataHolder dataHolder)
  {
    this.callback.onResult(new HolderResult(dataHolder));
  }

  public HolderResultCallback(com.android.cts.gms.common.api.ResultCallback2 callback2)
  {
    // A null callback fails at construction.
    this.callback = Preconditions.checkNotNull(callback2, "Holder must not be null");
  }
}

/*
 * Turns a status code and a bundle from the games service into a BundleResult and delivers it to
 * the stored result callback.
 */
package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.games.GamesStatusUtils;

public final class BundleCallback extends AbstractGamesCallbacks
{
  private final com.android.cts.gms.common.api.ResultCallback2 callback;

  @Override
  public final void onBundle(int statusCode, Bundle bundle)
  {
    // Must run before the bundle is wrapped, because BundleResult later reads DataHolder
    // parcelables from it and unparcelling uses this class loader; a null bundle throws here.
    bundle.setClassLoader(getClass().getClassLoader());
    this.callback.onResult(new BundleResult(GamesStatusUtils.statusFromCode(statusCode), bundle));
  }

  public BundleCallback(com.android.cts.gms.common.api.ResultCallback2 callback2)
  {
    // A null callback fails at construction, not at delivery.
    this.callback = Preconditions.checkNotNull(callback2, "Holder must not be null");
  }
}

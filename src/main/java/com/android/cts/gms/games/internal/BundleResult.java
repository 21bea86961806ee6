package com.android.cts.gms.games.internal;

import android.os.Bundle;

import com.android.cts.gms.common.api.Status;

/**
 * Result backed by a Bundle; a missing key reads as 0.
 */
final class BundleResult
  implements com.android.cts.gms.games.BundleIntResult, com.android.cts.gms.games.request.GameRequestBufferResult,
    com.android.cts.gms.games.multiplayer.turnbased.LoadMatchesResult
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

  /**
   * The requests of one type: a requests load sends each type's holder under the type's number
   * (chosen); a type it did not send has no requests.
   */
  @Override
  public final com.android.cts.gms.games.request.GameRequestBuffer getBuffer(int type)
  {
    com.android.cts.gms.common.data.DataHolder holder =
        (com.android.cts.gms.common.data.DataHolder) this.bundle.getParcelable(String.valueOf(type));
    return new com.android.cts.gms.games.request.GameRequestBuffer(
        holder != null ? holder : com.android.cts.gms.common.data.DataHolder.b(this.status.statusCode));
  }

  /** The matches of a matches load, each status's holder under the status's number (chosen). */
  @Override
  public final com.android.cts.gms.games.multiplayer.turnbased.MatchesResponse getMatches()
  {
    return new com.android.cts.gms.games.multiplayer.turnbased.MatchesResponse(this.bundle);
  }

  /** Releases each request or match holder the bundle holds. */
  @Override
  public final void release()
  {
    for (String key : this.bundle.keySet())
    {
      Object value = this.bundle.get(key);
      if (value instanceof com.android.cts.gms.common.data.DataHolder)
        ((com.android.cts.gms.common.data.DataHolder) value).close();
    }
  }

  BundleResult(Status status2, Bundle bundle2)
  {
    this.status = status2;
    this.bundle = bundle2;
  }
}

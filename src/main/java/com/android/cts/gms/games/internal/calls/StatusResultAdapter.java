package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.leaderboard.DataBuffer;

/**
 * Status-only result for ResultHandlerBase calls: it carries the status and supplies a DataBuffer
 * over an empty holder.
 */
final class StatusResultAdapter
  implements com.android.cts.gms.games.leaderboard.BufferResult
{
  final ResultHandlerBase owner;
  final Status status;

  @Override
  public final void release()
  {
  }

  @Override
  public final DataBuffer createBuffer()
  {
    // Each call builds a new empty holder; release does nothing.
    return new DataBuffer(DataHolder.empty(14));
  }

  @Override
  public final Status getStatus()
  {
    return this.status;
  }

  StatusResultAdapter(ResultHandlerBase callback2, Status status2)
  {
    this.owner = callback2;
    this.status = status2;
  }
}

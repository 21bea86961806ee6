package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.Status;
import com.android.cts.gms.common.data.DataHolder;
import com.android.cts.gms.games.leaderboard.FlaggedBuffer;

/**
 * Status-only result for ResultTaskBase calls: it carries the status, returns null for the
 * secondary buffer and returns a FlaggedBuffer over a new empty holder as the main buffer.
 */
final class StatusMatchResultAdapter
  implements com.android.cts.gms.games.leaderboard.ResultWithBuffers
{
  final ResultTaskBase owner;
  final Status status;

  /**
   * release does nothing here.
   */
  @Override
  public final void release()
  {
  }

  @Override
  public final com.android.cts.gms.games.leaderboard.GameBufferData getSecondaryBuffer()
  {
    return null;
  }

  @Override
  public final FlaggedBuffer getBuffer()
  {
    // Each call builds a new buffer over DataHolder.empty(14).
    return new FlaggedBuffer(DataHolder.empty(14));
  }

  @Override
  public final Status getStatus()
  {
    return this.status;
  }

  StatusMatchResultAdapter(ResultTaskBase callback2, Status status2)
  {
    this.owner = callback2;
    this.status = status2;
  }
}

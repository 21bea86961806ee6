/*
 * Implements Snapshots by wrapping each request in a call object for the ApiClient2. A commit
 * becomes a CommitSnapshotCall queued with enqueue. A list load becomes a LoadSnapshotListCall
 * passed to submit.
 */
package com.android.cts.gms.games.internal.calls;

import com.android.cts.gms.common.api.ApiClient2;
import com.android.cts.gms.common.api.PendingResult;
import com.android.cts.gms.games.snapshot.SnapshotMetadata;
import com.android.cts.gms.games.snapshot.Snapshots;

public final class SnapshotsImpl implements Snapshots
{
  @Override
  public final PendingResult commit(ApiClient2 paramApiClient, SnapshotMetadata paramSnapshotMetadata)
  {
    return paramApiClient.enqueue(new CommitSnapshotCall(this, paramApiClient, paramSnapshotMetadata));
  }

  @Override
  public final PendingResult loadSnapshotList(ApiClient2 paramApiClient, boolean paramBoolean)
  {
    // paramBoolean becomes the call's forceRefresh flag.
    return paramApiClient.submit(new LoadSnapshotListCall(this, paramApiClient, paramBoolean));
  }
}

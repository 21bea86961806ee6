/*
 * Receives the outcome of a sync started by requestSync. It clears the outstanding-sync flag on
 * the query the sync was made for, records whether more results remain only when the sync
 * succeeded, and reports success or failure to the SyncStatusListener with an empty set.
 */
package com.android.cts.gms.drive.ui.picker.view;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.drive.metadata.sync.result.SyncResult;
import com.android.cts.gms.drive.query.SyncMoreResult;
import com.android.cts.gms.drive.ui.picker.adapter.DocListQuery;

import java.util.Collections;

final class QueryResultCallback
  implements ResultCallback
{
  final DocListView view;
  final DocListQuery query;
  final SyncStatusListener listener;

  QueryResultCallback(DocListView docListView, DocListQuery docListQuery, SyncStatusListener syncStatusListener)
  {
    this.view = docListView;
    this.query = docListQuery;
    this.listener = syncStatusListener;
  }

  @Override
  public final void onResult(ApiResult result)
  {
    SyncMoreResult syncResult = (SyncMoreResult)result;
    // Cleared on failure too, so a later refresh can start another sync.
    this.query.starredOnly = false;
    if (syncResult.getStatus().isSuccess())
      this.query.trashed = syncResult.hasMoreResults();
    this.listener.onSyncResult(new SyncResult(syncResult.getStatus().isSuccess(), Collections.EMPTY_SET));
  }
}

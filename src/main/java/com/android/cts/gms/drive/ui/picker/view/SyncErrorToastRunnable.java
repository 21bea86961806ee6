/*
 * Runs on the view's thread after a sync ends: shows a short failure toast when the sync failed
 * and the listener asked for errors, then refreshes the view without starting another automatic
 * sync.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.content.Context;
import android.widget.Toast;

import com.android.cts.gms.StringResources;
import com.android.cts.gms.drive.metadata.sync.result.SyncResult;

final class SyncErrorToastRunnable
  implements Runnable
{
  final SyncStatusListener listener;
  final SyncResult result;

  SyncErrorToastRunnable(SyncStatusListener syncStatusListener, SyncResult syncResult)
  {
    this.listener = syncStatusListener;
    this.result = syncResult;
  }

  @Override
  public final void run()
  {
    Context context = this.listener.view.getContext();
    if ((!this.result.success) && (this.listener.showErrors))
      Toast.makeText(context, StringResources.docListSyncFailed, Toast.LENGTH_SHORT).show();
    // The refresh runs after success and failure alike, so the status row is updated either way.
    this.listener.view.refresh(false);
  }
}

/*
 * Passes sync results to the view: each result is posted to the DocListView as a
 * SyncErrorToastRunnable, so the toast and refresh run on the view's UI thread whichever thread
 * reports the result.
 */
package com.android.cts.gms.drive.ui.picker.view;

import com.android.cts.gms.drive.metadata.sync.result.SyncResult;
import com.android.cts.gms.drive.metadata.sync.result.SyncResultListener;

public final class SyncStatusListener
  implements SyncResultListener
{
  final DocListView view;
  /**
   * False for the automatic sync started by refresh, whose failures then show no toast.
   */
  final boolean showErrors;

  public SyncStatusListener(DocListView docListView, boolean showErrors)
  {
    this.view = docListView;
    this.showErrors = showErrors;
  }

  @Override
  public final void onSyncResult(SyncResult result)
  {
    DocListView docListView = this.view;
    SyncErrorToastRunnable runnable = new SyncErrorToastRunnable(this, result);
    docListView.post(runnable);
  }
}

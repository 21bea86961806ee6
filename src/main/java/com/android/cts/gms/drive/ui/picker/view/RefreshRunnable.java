/*
 * Clears the outstanding-sync flag on the query and refreshes the view without an automatic sync;
 * requestSync passes it as the fallback next to QueryResultCallback.
 */
package com.android.cts.gms.drive.ui.picker.view;

import com.android.cts.gms.drive.ui.picker.adapter.DocListQuery;

final class RefreshRunnable
  implements Runnable
{
  final DocListView view;
  final DocListQuery query;

  RefreshRunnable(DocListView docListView, DocListQuery docListQuery)
  {
    this.view = docListView;
    this.query = docListQuery;
  }

  @Override
  public final void run()
  {
    this.query.starredOnly = false;
    this.view.refresh(false);
  }
}

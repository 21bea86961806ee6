/*
 * Handles the result of the list query sent by setNavigationPath. On success it records whether
 * more results exist, wraps the metadata buffer in a cursor, gives it to the data source and
 * presenter, replaces the loader callbacks, restores the saved scroll position and sizes the
 * section bubble before showing the list. On failure it shows the error panel. queryLoaded is set
 * in both cases, so updateStatus stops treating the list as loading.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.content.res.Resources;
import android.os.Parcelable;
import android.util.TypedValue;

import com.android.cts.gms.common.api.ApiResult;
import com.android.cts.gms.common.api.ResultCallback;
import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.ListEntriesResult;
import com.android.cts.gms.drive.ui.picker.adapter.DocListCursor;
import com.android.cts.gms.drive.ui.picker.adapter.DocListPresenter;
import com.android.cts.gms.drive.ui.picker.adapter.DocListQuery;
import com.android.cts.gms.drive.ui.picker.adapter.DriveBufferCursor;
import com.android.cts.gms.drive.ui.picker.list.section.SectionBubble;
import com.android.cts.gms.drive.util.DriveLog;

final class QueryCompletedCallback
  implements ResultCallback
{
  final DocListView view;
  final DocListQuery query;
  /**
   * True when the query changed; then refresh(true) may start an automatic sync.
   */
  final boolean refreshing;

  QueryCompletedCallback(DocListView docListView, DocListQuery docListQuery, boolean refreshing)
  {
    this.view = docListView;
    this.query = docListQuery;
    this.refreshing = refreshing;
  }

  @Override
  public final void onResult(ApiResult result)
  {
    ListEntriesResult entriesResult = (ListEntriesResult)result;
    // Set first so every later updateStatus call, on success or failure, no longer treats the list
    // as loading.
    this.view.queryLoaded = true;
    DriveLog.debug("DocListView", "Query completed " + entriesResult.getStatus());
    if (entriesResult.getStatus().isSuccess())
    {
      // Written to the DocListQuery captured when the request was made, which may no longer be the
      // view's current one.
      this.query.trashed = entriesResult.isMoreResults();
      DocListCursor cursor = new DriveBufferCursor(entriesResult.getMetadataBuffer());
      DriveLog.debug("DocListView", "Query returns " + cursor.getCount() + " items");
      // The data source gets the cursor before the presenter sorts it through that source.
      this.view.dataSource.setCursor(cursor);
      DocListPresenter presenter = this.view.getAdapterHelper();
      presenter.setCursorWithSort(cursor, this.view.dataSource);
      if (this.refreshing)
        this.view.refresh(true);
      else
        presenter.clearStatus();
      // The old callbacks are marked cancelled, on the creator thread, so a result from the loader
      // they serve is ignored after this cursor is set.
      if (this.view.loaderCallbacks != null)
      {
        DocLoaderCallbacks oldCallbacks = this.view.loaderCallbacks;
        boolean flag = oldCallbacks.view.creatorThread.equals(Thread.currentThread());
        Preconditions.checkState(flag);
        oldCallbacks.cancelled = true;
      }
      // The new callbacks are also what lets restartLoader proceed.
      this.view.loaderCallbacks = new DocLoaderCallbacks(this.view, (byte)0);
      Parcelable listState = this.view.navigationPath.listState;
      // A scroll state saved by onDocClick is restored; without one the list starts at the top.
      if (listState != null)
        this.view.listView.onRestoreInstanceState(listState);
      else
        presenter.scrollToTop();
      Resources resources = this.view.getResources();
      SectionBubble sectionBubble = this.view.sectionBubble;
      // 26sp text in a 300dp bubble; at density 2.0 the bubble is 600px.
      int textSize = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 26.0F, resources.getDisplayMetrics());
      // applyDimension returns a float, which the int cast truncates toward zero.
      sectionBubble.paint.setTextSize(textSize);
      Resources resources2 = this.view.getResources();
      this.view.sectionBubble.bubbleWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300.0F, resources2.getDisplayMetrics());
      this.view.refreshSections();
      this.view.updateStatus(false);
      this.view.showActiveView();
      return;
    }
    // Failure path: error panel, message view, cleared status; the loader callbacks stay as they
    // were.
    this.view.updateStatus(true);
    this.view.showView(this.view.messageView);
    this.view.refreshSections();
    DocListPresenter failedPresenter = this.view.getAdapterHelper();
    failedPresenter.clearStatus();
  }
}

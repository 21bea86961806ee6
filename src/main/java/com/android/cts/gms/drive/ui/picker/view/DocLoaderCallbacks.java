/*
 * Loader callbacks that build a DocListLoader from the view's current query and key, then push the
 * loaded cursor into the presenter on the view's creator thread. A null cursor is shown as the
 * error panel. QueryCompletedCallback marks the previous instance cancelled before installing a
 * new one, so a result reaching that older instance is dropped.
 */
package com.android.cts.gms.drive.ui.picker.view;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.ui.picker.OpenFileActivityDelegate;
import com.android.cts.gms.drive.ui.picker.adapter.DocListCursor;
import com.android.cts.gms.drive.ui.picker.adapter.DocListLoader;
import com.android.cts.gms.drive.ui.picker.adapter.DocListPresenter;
import com.android.cts.gms.drive.ui.picker.adapter.DocListQuery;

final class DocLoaderCallbacks
  implements LoaderManager.LoaderCallbacks
{
  final DocListView view;
  /**
   * Set from outside when a newer instance replaces this one; once true, results are ignored.
   */
  boolean cancelled;

  private DocLoaderCallbacks(DocListView docListView)
  {
    this.view = docListView;
    this.cancelled = false;
  }

  @Override
  public final void onLoadFinished(Loader loader, Object data)
  {
    DocListCursor cursor = (DocListCursor)data;
    boolean flag = this.view.creatorThread.equals(Thread.currentThread());
    // Cursor handling touches views, so it must run on the thread that created the DocListView.
    Preconditions.checkState(flag);
    if (this.cancelled)
      return;
    // A null cursor is treated as a failed load: error panel, message view, cleared status.
    if (cursor == null)
    {
      this.view.updateStatus(true);
      this.view.showView(this.view.messageView);
      this.view.refreshSections();
      DocListPresenter failedPresenter = this.view.getAdapterHelper();
      failedPresenter.clearStatus();
      return;
    }
    DocListPresenter presenter = this.view.getAdapterHelper();
    presenter.setCursor(cursor);
    this.view.refreshSections();
    // refresh(false) updates the status row without starting an automatic sync.
    this.view.refresh(false);
    this.view.showActiveView();
  }

  @Override
  public final Loader onCreateLoader(int id, Bundle args) {
    OpenFileActivityDelegate delegate = (OpenFileActivityDelegate) this.view.getContext();
    DocListQuery docListQuery = this.view.queryState;
    String key = this.view.loaderKey;
    return new DocListLoader(delegate, docListQuery, key);
  }

  @Override
  public final void onLoaderReset(Loader loader)
  {
    boolean flag = this.view.creatorThread.equals(Thread.currentThread());
    Preconditions.checkState(flag);
  }

  /**
   * The byte argument is ignored; this package-visible constructor is the way in, since the
   * one-argument one is private.
   */
  DocLoaderCallbacks(DocListView docListView,byte unused){
	  this(docListView);
  }
}

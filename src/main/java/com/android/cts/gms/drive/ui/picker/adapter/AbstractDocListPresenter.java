/*
 * Implements the presenter operations they share by forwarding them to the adapter a subclass
 * returns from getAdapter(), while scrolling acts on the list view directly. Each forwarding
 * method tolerates a null adapter: the update is skipped and getCount() reports 0, so hasItems()
 * stays false until an adapter exists.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import android.widget.ListView;

import com.android.cts.gms.common.internal.Preconditions;
import com.android.cts.gms.drive.ui.picker.view.DocListView;

/**
 * Abstract base class of the document list presenter implementations. This helps share common code
 * across presenters.
 */
public abstract class AbstractDocListPresenter implements DocListPresenter {

  protected final DocListView docListView;
  protected final ListView listView;

  protected AbstractDocListPresenter(DocListView docListView, ListView listView) {
    // Both views are required, so a null fails at construction rather than at first use.
    this.docListView = Preconditions.checkNotNull(docListView);
    this.listView = Preconditions.checkNotNull(listView);
  }

  protected abstract DocListAdapter2 getAdapter();

  @Override
  public final void scrollToTop() {
    listView.setSelection(0);
  }

  @Override
  public final void setCursor(DocListCursor cursor) {
    DocListAdapter2 adapter = getAdapter();
    if (adapter != null) {
      adapter.swapCursor(cursor);
    }
  }

  @Override
  public final void setStatus(boolean isButtonEnabled, String status) {
    DocListAdapter2 adapter = getAdapter();
    if (adapter != null) {
      adapter.setHeader(isButtonEnabled, status);
    }
  }

  @Override
  public final void clearStatus() {
    DocListAdapter2 adapter = getAdapter();
    if (adapter != null) {
      adapter.reset();
    }
  }

  @Override
  public final boolean hasItems() {
    // Uses whatever count the adapter reports, so an adapter that counts a status footer row is
    // non-empty with that row alone.
    return getCount() != 0;
  }

  @Override
  public final int getCount() {
    DocListAdapter2 adapter = getAdapter();
    return adapter == null ? 0 : adapter.getCount();
  }
}

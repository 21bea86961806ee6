/*
 * Shows a doc list cursor in a ListView through one DocListAdapter, created on the first
 * setCursorWithSort call and reused on later ones. Each call restores the divider height recorded
 * at construction, installs a fresh RowBinder, and attaches the adapter if the list view does not
 * already hold it. On every call after the first, the list is reset and the new cursor is swapped
 * into the existing adapter.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import android.content.Context;
import android.widget.ListView;

import com.android.cts.gms.drive.ui.picker.list.section.PickerSource;
import com.android.cts.gms.drive.ui.picker.view.DocListView;

/**
 * Presenter that shows a doc list cursor in the list view through a {@link DocListAdapter}.
 */
public final class DocListPresenter2 extends AbstractDocListPresenter {

  private final ListContext listState;
  private DocListAdapter adapter;

  private final int dividerHeight;

  public DocListPresenter2(Context context, DocListView docListView, ListView listView,
      SearchTextMatcher textMatcher) {
    super(docListView, listView);
    this.listState = new ListContext(context, textMatcher);
    // Recorded once so each setCursorWithSort can put the divider height back to this starting
    // value.
    this.dividerHeight = listView.getDividerHeight();
  }

  @Override
  public void setCursorWithSort(DocListCursor cursor, PickerSource picker) {
    listView.setDividerHeight(dividerHeight);
    // False only on the first call, where the cursor goes into the adapter's constructor, so no
    // swap is needed afterwards.
    boolean needsRefresh = adapter != null;
    if (!needsRefresh) {
      adapter = new DocListAdapter(listState.context, docListView, listState.dateFormatter,
          docListView, cursor, new SearchClickListener(this), listState.filter);
    }
    NavigationPreset mainFilter = docListView.getMainFilter();
    // Replaced on every call, so rows bind against the new cursor, picker and the view's current
    // main filter.
    adapter.rowBinder = new RowBinder(cursor, picker, mainFilter, adapter.docListView,
        adapter.dateFormatter, adapter.selector, adapter.filter);
    // Skips setAdapter when this adapter is already attached to the list view.
    if (!adapter.equals(listView.getAdapter())) {
      listView.setAdapter(adapter);
    }
    if (needsRefresh) {
      docListView.resetList();
      adapter.swapCursor(cursor);
    }
  }

  @Override
  protected DocListAdapter2 getAdapter() {
    return adapter;
  }
}

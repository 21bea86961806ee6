/*
 * Click handler that gives the presenter's DocListView a new SyncStatusListener and then sets its
 * syncing state to false.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import android.view.View;

import com.android.cts.gms.drive.ui.picker.view.DocListView;
import com.android.cts.gms.drive.ui.picker.view.SyncStatusListener;

final class SearchClickListener implements View.OnClickListener {

  final DocListPresenter2 presenter;

  SearchClickListener(DocListPresenter2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onClick(View v) {
    DocListView docListView = presenter.docListView;
    docListView.setSyncStatusListener(new SyncStatusListener(docListView, true));
    docListView.setSyncing(false);
  }
}

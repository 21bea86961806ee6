package com.android.cts.gms.drive.ui.picker.adapter;

import android.database.DataSetObserver;

/**
 * Watches the adapter and reacts to the changes.
 */
final class AdapterChangeObserver extends DataSetObserver {

  /** The changing adapter. */
  final DocListAdapter adapter;

  AdapterChangeObserver(DocListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onChanged() {
    // Any footer change becomes a full adapter refresh.
    adapter.notifyDataSetChanged();
  }
}

package com.android.cts.gms.drive.ui.picker.adapter;

import android.widget.ListAdapter;
import android.widget.SectionIndexer;

/**
 * Extension of {@link ListAdapter} for displaying doc list with certain behaviors.
 */
public interface DocListAdapter2 extends ListAdapter, SectionIndexer {

  /**
   * Implementations must also provide section lookups, because this extends SectionIndexer.
   */
  void reset();

  void swapCursor(DocListCursor cursor);

  void setHeader(boolean visible, String title);
}

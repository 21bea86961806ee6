/*
 * Base for sources that supply a doc list's sort order, a section label for each row and a section
 * indexer, all reading the cursor stored by setCursor. Subclasses read the protected cursor field,
 * so setCursor must come before createAdapter or createSectionIndexer.
 */
package com.android.cts.gms.drive.ui.picker.list.section;

import android.widget.SectionIndexer;

import com.android.cts.gms.drive.query.SortOrder;
import com.android.cts.gms.drive.ui.picker.adapter.DocListCursor;

/**
 * Provides the sort order, section labels and section indexer for a doc list cursor.
 */
public abstract class PickerSource {

  protected DocListCursor cursor;

  public SortKeyExtractor getDefaultSortKey() {
    return SortKeyExtractor.LAST_MODIFIED;
  }

  public final void setCursor(DocListCursor cursor) {
    this.cursor = cursor;
  }

  public final void closeCursor() {
    // Does nothing when no cursor is set; the field keeps the closed cursor afterwards.
    if (cursor != null) {
      cursor.close();
    }
  }

  public abstract SortOrder getSortOrder();

  public abstract SectionLabel createAdapter();

  public abstract SectionIndexer createSectionIndexer();
}

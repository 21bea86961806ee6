/*
 * Section indexer keyed by the Long sort value that a SortKeyExtractor pulls from each row,
 * compared in ascending numeric order. DateSectionSource builds one over its date boundary
 * sections.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import com.android.cts.gms.drive.ui.picker.list.section.ListSectionIndexer;
import com.android.cts.gms.drive.ui.picker.list.section.SortKeyExtractor;

import java.util.Comparator;

public final class KeySortedList extends ListSectionIndexer {

  private SortKeyExtractor keyExtractor;
  /**
   * Static and shared because LongComparator holds no state.
   */
  private static final Comparator<Long> keyComparator = new LongComparator();

  @Override
  protected Object valueFor(DocListCursor cursor) {
    return keyExtractor.extract(cursor);
  }

  public KeySortedList(
      DocListCursor cursor, SortKeyExtractor keyExtractor, LabeledLong[] sections) {
    super(cursor, sections, true);
    this.keyExtractor = keyExtractor;
  }

  @Override
  protected Comparator<Long> getComparator() {
    return keyComparator;
  }
}

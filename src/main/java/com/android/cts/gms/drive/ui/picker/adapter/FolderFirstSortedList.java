/*
 * Section indexer that keys each row by an (is-folder, title) pair and orders keys with
 * FolderFirstComparator, so folders sort ahead of other items. Its sections are LabeledChoice
 * entries, whose keys are pairs of the same shape.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import android.util.Pair;

import com.android.cts.gms.drive.ui.picker.list.section.ListSectionIndexer;

import java.text.Collator;
import java.util.Comparator;

public final class FolderFirstSortedList extends ListSectionIndexer {

  private final Comparator comparator;

  @Override
  protected Object valueFor(DocListCursor cursor) {
    // A row counts as a folder only when the MIME type from getThumbnailLink equals the Drive
    // folder type exactly.
    return new Pair(Boolean.valueOf(cursor.getThumbnailLink().equals(
        "application/vnd.google-apps.folder")), cursor.getTitle());
  }

  public FolderFirstSortedList(
      DocListCursor cursor, Collator stringComparator, LabeledChoice[] sections) {
    super(cursor, sections, false);
    this.comparator = new FolderFirstComparator(this, stringComparator);
  }

  @Override
  protected Comparator getComparator() {
    return comparator;
  }
}

/*
 * Section entry whose key is a (folder flag, name) pair of the same shape FolderFirstSortedList
 * builds for each row; toString gives the display label.
 */
package com.android.cts.gms.drive.ui.picker.adapter;

import android.util.Pair;

import com.android.cts.gms.drive.ui.picker.list.section.SectionItem;

public final class LabeledChoice implements SectionItem {
  private final Pair value;
  private final String label;

  @Override
  public Object getSectionKey() {
    return value;
  }

  public LabeledChoice(String label, boolean folder, String name) {
    this.label = label;
    // The boolean is boxed to Boolean, which FolderFirstComparator's cast expects.
    this.value = new Pair(folder, name);
  }

  @Override
  public String toString() {
    return label;
  }
}

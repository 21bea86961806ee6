package com.android.cts.gms.drive.ui.picker.adapter;

import com.android.cts.gms.drive.ui.picker.list.section.SectionItem;

/**
 * A tuple of a {@code Long} value and the {@code String} label associated with it.
 */
public final class LabeledLong implements SectionItem {

  private final Long value;
  private final String label;

  @Override
  public final Object getSectionKey() {
    // The value, not the label, is the section key, so items with equal values fall into one
    // section.
    return value;
  }

  public LabeledLong(String label, Long value) {
    this.label = label;
    this.value = value;
  }

  @Override
  public final String toString() {
    // The label is what a section index shows for this item.
    return label;
  }
}

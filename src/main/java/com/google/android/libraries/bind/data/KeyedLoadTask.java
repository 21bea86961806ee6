package com.google.android.libraries.bind.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** A {@link LoadTask} that loads a single row whose value is known explicitly. */
final class KeyedLoadTask extends ListLoadTask {
  final KeyedDataList parent;
  final Data row;

  /**
   * Initializes and captures the result of the sourceData.
   */
  KeyedLoadTask(KeyedDataList parent, DataList list, Executor executor, ListTransformer transform,
      DataList source, Data row) {
    super(list, executor, transform, source);

    this.parent = parent;
    this.row = row;
  }

  /** Returns a list holding {@link #row}, or an empty list or null when there is no row. */
  @Override
  protected final List getSourceRows() {
    List rows = null;
    // A missing row gives an empty list when allowMissing is set, and null otherwise.
    if (row == null) {
      // row not found
      if (parent.allowMissing) {
        rows = new ArrayList<>(0);
      }
    } else {
      rows = new ArrayList<>(1);
      rows.add(row);
    }
    return rows;
  }
}

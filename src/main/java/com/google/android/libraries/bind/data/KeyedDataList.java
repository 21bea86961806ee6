package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.ExecutorKinds;
import com.google.android.libraries.bind.async.ThreadChecks;

/** A list with a single selected row indexed by key. */
public final class KeyedDataList extends ChildDataList {
  private final Object key;
  boolean allowMissing;

  /** A DataList for the single entry with the given key in the given DataList. */
  public KeyedDataList(DataList parent, Object key, ListTransformer transform, int[] indices) {
    super(parent, transform, indices, parent.id);
    this.key = key;
  }

  /** This must be called on the main thread. */
  @Override
  protected final LoadTask createLoadTask() {
    ThreadChecks.checkMainThread();
    // Looks up the key in the parent snapshot, which is only accessed on the main thread.
    Integer position = (Integer) parent.snapshot.positionsByKey.get(key);
    int index = position == null ? -1 : position;
    // A missing key yields no task unless allowMissing is set.
    if (index == -1 && !allowMissing) {
      return null;
    }
    // At index -1 this relies on getRow returning null, which yields the empty-row result.
    Data sourceRow = parent.getRow(index);

    return new KeyedLoadTask(
        this,
        this,
        ExecutorKinds.IMMEDIATE,
        transform,
        parent,
        sourceRow);
  }
}

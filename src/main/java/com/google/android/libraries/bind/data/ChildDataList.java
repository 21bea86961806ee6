/*
 * Builds a list from another list's current snapshot: each load hands the parent's snapshot and
 * version to a ListLoadTask, optionally through a transformer. The parent is observed only between
 * onActivate and onDeactivate. The parent version recorded at reload lets isStale report this list
 * as stale once the parent has moved on.
 */
package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.ExecutorKinds;
import com.google.android.libraries.bind.util.Preconditions;

import java.util.concurrent.Executor;

/** A {@link DataList} that derives data from another {@link DataList}. */
public class ChildDataList extends DataList {
  protected final DataList parent;
  protected final ListTransformer transform;

  private final DataChangeListener parentListener;
  private final int[] parentIndices;
  /**
   * Parent version seen by the last reload that actually loaded; isStale compares against it.
   */
  private int parentVersion;

  public ChildDataList(DataList parent, ListTransformer transform, int[] parentIndices, int id) {
    super(id);
    Preconditions.checkArgument(parent != null);
    this.transform = transform;
    this.parent = parent;
    this.parentIndices = parentIndices;
    this.parentListener = new ParentChangeListener(/* owner= */ this, /* refreshOnInvalidate= */
        false);
  }

  @Override
  protected final int[] getIndices() {
    return parentIndices;
  }

  /** Reloads the DataList, or only notifies an invalidation while the parent is not loaded. */
  @Override
  public final void reload() {
    // While the parent holds rows but is not yet loaded, only an invalidation is sent and no load
    // starts.
    if (!parent.isLoaded() && !parent.snapshot.isEmpty()) {
      notifyChange(DataChange.INVALIDATION);
    } else {
      parentVersion = parent.version;
      super.reload();
    }
  }

  @Override
  public final boolean isStale() {
    return super.isStale() || parent.version != parentVersion;
  }

  @Override
  protected final void onActivate() {
    parent.addObserver(parentListener);
  }

  @Override
  protected final void onDeactivate() {
    parent.removeObserver(parentListener);
  }

  @Override
  public String toString() {
    return new StringBuilder(super.toString())
        .append("\n\nParent:")
        .append(parent.toString())
        .toString();
  }

  @Override
  protected LoadTask createLoadTask() {
    // An empty parent snapshot loads on the immediate executor; ListLoadTask still switches to the
    // transformer's executor when a transform is set.
    Executor executor =
        parent.snapshot.isEmpty()
            ? ExecutorKinds.IMMEDIATE
            : ExecutorKinds.BACKGROUND;
    return new ListLoadTask(this, executor, transform, parent);
  }
}

package com.google.android.libraries.bind.data;

import com.google.android.libraries.bind.async.ThreadChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** {@link LoadTask} for the common case in which an entire list is being updated. **/
public class ListLoadTask extends LoadTask {
  protected final DataSnapshot sourceData;
  protected final int sourceVersion;
  protected final DataChangeException loadError;
  protected final ListTransformer transform;

  /**
   * Initializes and captures the result of the sourceData, at the proper version.
   */
  public ListLoadTask(DataList list, Executor executor, ListTransformer transform,
      DataList source) {
    // A transformer's own executor takes precedence over the one passed in.
    super(list, transform != null ? transform.getExecutor() : executor);

    // The source snapshot and version are captured on the main thread.
    ThreadChecks.checkMainThread();

    // The snapshot, version and error are captured once, so a background load works on a fixed
    // view of the source.
    this.sourceData = source.snapshot;
    this.sourceVersion = source.version;
    this.loadError = source.snapshot.loadError;
    this.transform = transform;
  }

  /** Returns the rows of {@link #sourceData}. */
  protected List getSourceRows() {
    return sourceData.rows;
  }

  @Override
  protected final List loadRows() throws DataChangeException {
    // A load error in the source is passed on as this list's load error.
    if (loadError != null) {
      throw loadError;
    }

    List rows = getSourceRows();

    if (cancelled.get()) {
      return null;
    }

    if (transform != null) {
      // Gives the transformer a copy, so the source snapshot's list is left unchanged.
      List source = new ArrayList<>(rows.size());
      for (Data d : (List<Data>) rows) {
        source.add(d);
      }
      rows = cancelled.get() ? null : transform.transform(source);
    }

    return rows;
  }

  @Override
  protected final void publish(DataSnapshot result, DataChange change) {
    applier.apply(this, result, change, sourceVersion);
  }
}

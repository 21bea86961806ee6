package com.google.android.libraries.bind.data;

/**
 * Runnable that publishes the results of a load to its list if the load is still the pending one.
 */
final class ResultApplier implements Runnable {
  final LoadTask expectedTask;
  final DataList list;
  final DataSnapshot result;
  final DataChange change;
  final Integer sourceVersion;

  ResultApplier(DataList list, LoadTask expectedTask, DataSnapshot result, DataChange change,
      Integer sourceVersion) {
    this.expectedTask = expectedTask;
    this.list = list;
    this.result = result;
    this.change = change;
    this.sourceVersion = sourceVersion;
  }

  @Override
  public final void run() {
    // Results from a superseded task are dropped, and only the still-pending task clears
    // pendingTask.
    if (expectedTask == list.pendingTask) {
      list.publish(result, change, sourceVersion);
      list.pendingTask = null;
    }
  }
}

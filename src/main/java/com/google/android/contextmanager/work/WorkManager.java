package com.google.android.contextmanager.work;

import com.google.android.contextmanager.common.WorkInfo;
import com.google.android.contextmanager.config.ConfigFlags;
import com.google.android.contextmanager.module.Module;

import java.util.ArrayDeque;

/**
 * Keeps the finished work items of the last work_info_stats_keep_duration_millis, for the stats of
 * what ran on the context manager's threads.
 */
public final class WorkManager extends Module {
  private final ArrayDeque<Long> recordTimes = new ArrayDeque<>();
  private final ArrayDeque<WorkInfo> finished = new ArrayDeque<>();
  private boolean started;

  public WorkManager() {
    super("WorkManager");
  }

  public final synchronized void start() {
    started = true;
  }

  /** Records a finished work item and drops the ones older than the keep duration. */
  public final synchronized void recordWork(WorkInfo info) {
    // Work finished before start is not recorded at all.
    if (!started) {
      return;
    }
    long now = System.currentTimeMillis();
    // The two deques stay in step, the i-th time belonging to the i-th item, so both are trimmed
    // together.
    recordTimes.addLast(now);
    finished.addLast(info);
    long oldest = now - ConfigFlags.getWorkInfoStatsKeepDurationMillis();
    // With a keep duration of 60000 ms, an item recorded at 1000 is dropped by a record at 61001
    // or later. Trimming happens only when work is recorded.
    while (!recordTimes.isEmpty() && recordTimes.peekFirst() < oldest) {
      recordTimes.removeFirst();
      finished.removeFirst();
    }
  }
}

package com.google.android.contextmanager.common;

import com.android.cts.gms.common.internal.Preconditions;

/**
 * A scheduled task and its delay/timeout information. Each {@code TaskEntry} represents a unique
 * scheduled task to be executed.
 */
final class TaskEntry
{
  final Task2 task;

  final long startTime;

  final long endTime;

  public TaskEntry(Task2 task, long startTime, long endTime)
  {
    // Start time 0 means undelayed. A negative start time is rejected.
    Preconditions.checkArgument(startTime >= 0L);

    // The end time must not come before the start time.
    Preconditions.checkArgument(endTime >= startTime);

    this.task = Preconditions.checkNotNull(task);
    this.startTime = startTime;
    this.endTime = endTime;
  }

  public final boolean isDelayed() {
    // A start time of 0 is the undelayed marker.
    return this.startTime > 0L;
  }
}

package com.google.android.contextmanager.common;

import com.android.cts.gms.common.util.Clock;

/**
 * Runs scheduled tasks on an executor, gathering them: every queued task that is due runs in one
 * pass, at the earliest deadline among them.
 */
public final class TaskConsolidator {
  final Clock clock;
  public final TaskQueue taskQueue = new TaskQueue();
  private final WorkExecutor executor;
  private final DueTaskRunnable dueTaskRunnable = new DueTaskRunnable(this);

  public TaskConsolidator(WorkExecutor executor, Clock clock) {
    this.executor = executor;
    this.clock = clock;
  }

  /** Queues the task to run within timeoutMillis (Long.MAX_VALUE: with the next pass). */
  public final void schedule(Task2 task, long delayMillis, long timeoutMillis) {
    executor.post(new ScheduleRunnable(this, task, delayMillis, timeoutMillis),
        TaskNames.forTask("TaskConsolidator#schedule"));
  }

  /** Moves the next pass to the current earliest deadline; none while no entry has one. */
  final void scheduleNextRun() {
    // The pending pass is cancelled before posting, so an earlier deadline replaces a later one
    // instead of adding a second pass.
    executor.removeCallbacks(dueTaskRunnable);
    long deadline = taskQueue.nextDeadline;
    // Long.MAX_VALUE means no deadline. A past deadline clamps to a delay of 0: a deadline of 1000
    // at now 1200 runs at once.
    if (deadline != Long.MAX_VALUE) {
      executor.postDelayed(dueTaskRunnable, Math.max(0L, deadline - clock.now()),
          TaskNames.forTask("TaskConsolidator#run"));
    }
  }
}

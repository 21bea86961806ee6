/*
 * Turns a requested delay and timeout into absolute start and end times, inserts the entry into
 * both indexes of the owner's TaskQueue, and reschedules the owner only when the entry lowers the
 * queue's earliest deadline.
 */
package com.google.android.contextmanager.common;

import com.android.cts.gms.common.internal.Preconditions;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Adds a task entry to the owner's queue. An undelayed entry for the same task that ends no
 * later than the new one keeps its place; one that ends later is replaced.
 */
final class ScheduleRunnable implements Runnable {
  final TaskConsolidator owner;
  private final Task2 task;
  private final long delayMillis;
  private final long timeoutMillis;

  public ScheduleRunnable(TaskConsolidator owner, Task2 task, long delayMillis,
      long timeoutMillis) {
    this.owner = owner;
    this.task = Preconditions.checkNotNull(task);
    this.delayMillis = delayMillis;
    this.timeoutMillis = timeoutMillis;
  }

  @Override
  public final void run() {
    long currentTime = this.owner.clock.now();
    // Zero delay keeps start time 0, which marks the entry as undelayed; otherwise delay 500 at
    // now 10,000 gives 10,500.
    long startTime = this.delayMillis != 0 ? this.delayMillis + currentTime : 0L;
    // Long.MAX_VALUE means no timeout and is kept as is, since adding now to it would overflow;
    // timeout 2,000 at now 10,000 gives 12,000.
    long endTime = this.timeoutMillis != Long.MAX_VALUE ? this.timeoutMillis + currentTime
        : Long.MAX_VALUE;
    TaskQueue queue = this.owner.taskQueue;
    // The TaskEntry constructor rejects a negative start or an end before the start.
    TaskEntry entry = new TaskEntry(this.task, startTime, endTime);

    boolean deadlineChanged;
    if (entry.endTime < queue.nextDeadline) {
      queue.nextDeadline = entry.endTime;
      deadlineChanged = true;
    } else {
      deadlineChanged = false;
    }

    Collection<TaskEntry> existing = (Collection<TaskEntry>) queue.entriesByTask.get(entry.task);
    addEntry: {
      // Replacement applies only between undelayed entries of the same task.
      if (existing != null && !entry.isDelayed()) {
        for (TaskEntry other : existing) {
          if (other.isDelayed() || !other.task.equals(entry.task)) {
            continue;
          }
          if (other.endTime <= entry.endTime) {
            // The labeled break skips the insertion below, so the existing entry that ends no
            // later stays.
            break addEntry;
          }
          Long otherKey = other.startTime;
          Set<TaskEntry> otherEntries = queue.entriesByStartTime.get(otherKey);
          // An emptied start-time bucket is dropped so the map never keeps an empty set.
          if (otherEntries != null && otherEntries.remove(other) && otherEntries.isEmpty()) {
            queue.entriesByStartTime.remove(otherKey);
          }
          queue.entriesByTask.removeValue(other.task, other);
          // Only the first matching entry is replaced before the new one is added.
          break;
        }
      }
      Long key = entry.startTime;
      Set<TaskEntry> entries = queue.entriesByStartTime.get(key);
      if (entries == null) {
        Set<TaskEntry> created = new HashSet<>();
        queue.entriesByStartTime.put(key, created);
        created.add(entry);
      } else {
        entries.add(entry);
      }
      queue.entriesByTask.addValue(entry.task, entry);
    }

    if (deadlineChanged) {
      this.owner.scheduleNextRun();
    }
  }
}

/*
 * Shared state that ScheduleRunnable and DueTaskRunnable read and change directly; every change
 * must update both indexes together.
 */
package com.google.android.contextmanager.common;

import com.google.android.contextmanager.util.SetMultiMap;
import java.util.TreeMap;

import java.util.Collection;
import java.util.Set;

/**
 * Holds scheduled task entries, indexed by start time and by task, together with the earliest
 * end time among them.
 */
public final class TaskQueue {

  /**
   * Sorted by start time, so a head map yields all entries that are due.
   */
  final TreeMap<Long, Set<TaskEntry>> entriesByStartTime = new TreeMap();

  public final SetMultiMap<Task2, TaskEntry> entriesByTask = new SetMultiMap();

  /**
   * Long.MAX_VALUE while no entry has a finite end time.
   */
  long nextDeadline = Long.MAX_VALUE;

  /**
   * Clears only the by-task index; the caller removes the same entries from the start-time map.
   */
  final void removeEntries(Collection<Set<TaskEntry>> collection) {
    for (Set<TaskEntry> entries : collection) {
      for (TaskEntry entry : entries) {
        this.entriesByTask.removeValue(entry.task, entry);
      }
    }
  }

  final void updateNextDeadline() {
    // Rescans every entry; with none left the deadline returns to Long.MAX_VALUE.
    this.nextDeadline = Long.MAX_VALUE;
    if (!this.entriesByStartTime.isEmpty()) {
      for (Set<TaskEntry> entries : this.entriesByStartTime.values()) {
        for (TaskEntry entry : entries) {
          this.nextDeadline = Math.min(this.nextDeadline, entry.endTime);
        }
      }
    }
  }
}

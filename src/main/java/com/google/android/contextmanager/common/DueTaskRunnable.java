/*
 * Drains every queue entry whose start time has passed, posts each distinct task to the event
 * handler as its own job, and reschedules the owner while entries remain. It reads and changes the
 * owner's TaskQueue directly, so both indexes and the deadline are kept in step here.
 */
package com.google.android.contextmanager.common;

import com.google.android.contextmanager.event.EventHandler;
import com.google.android.contextmanager.module.Modules;

import java.util.HashSet;
import java.util.NavigableMap;
import java.util.Set;

/**
 * Posts every task whose start time has been reached and reschedules the owner while tasks
 * remain queued.
 */
final class DueTaskRunnable implements Runnable {
  final TaskConsolidator owner;

  DueTaskRunnable(TaskConsolidator task) {
    this.owner = task;
  }

  @Override
  public final void run() {
    EventHandler eventHandler = Modules.getEventHandler();
    long currentTime = this.owner.clock.now();
    TaskQueue store = this.owner.taskQueue;

    Set<Task2> dueTasks;
    // Inclusive head view covering start times up to now, which takes in every undelayed entry
    // since those start at 0.
    NavigableMap<Long, Set<TaskEntry>> dueQueue = store.entriesByStartTime.headMap(
        currentTime, true);
    if (dueQueue.isEmpty()) {
      dueTasks = null;
    } else {
      // A set, so a task with several due entries is posted only once.
      dueTasks = new HashSet<>();
      for (Set<TaskEntry> entries : dueQueue.values()) {
        for (TaskEntry entry : entries) {
          dueTasks.add(entry.task);
        }
      }
      store.removeEntries(dueQueue.values());
      // Clearing the view removes these keys from the backing TreeMap itself.
      dueQueue.clear();
      store.updateNextDeadline();
    }

    if (dueTasks != null) {
      for (Task2 task : dueTasks) {
        eventHandler.post(
            new TaskExecutionRunnable(this, task),
            TaskNames.forTask("TaskConsolidator#ExecuteOperation#taskExecute"));
      }
    }

    if (!this.owner.taskQueue.entriesByStartTime.isEmpty()) {
      this.owner.scheduleNextRun();
    }
  }
}

/*
 * Runs one due task's execute when the event handler reaches it; DueTaskRunnable posts a separate
 * instance for each task.
 */
package com.google.android.contextmanager.common;

/**
 * Runnable that executes the {@code Task2#execute} call.
 */
final class TaskExecutionRunnable implements Runnable {
  final DueTaskRunnable owner;
  final Task2 task;

  TaskExecutionRunnable(DueTaskRunnable runnable, Task2 task) {
    this.owner = runnable;
    this.task = task;
  }

  @Override
  public final void run() {
    this.task.execute();
  }
}

package com.google.android.contextmanager.common;

/**
 * A unit of work that can be scheduled and executed later.
 */
public interface Task2 {

  /**
   * Executes the task.
   */
  public abstract void execute();
}

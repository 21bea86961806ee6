package com.google.http.retry;

/**
 * Executes lightweight tasks.
 */
public interface TaskExecutor {

  /** Runs all submitted tasks on the invoking thread. */
  public final TaskExecutor DIRECT = new DirectExecutor();

  /**
   * Executes a given task
   */
  void execute(Runnable task);
}

package com.google.http.retry;

/**
 * A {@link TaskExecutor} that calls {@link Runnable#run} on the calling
 * thread.
 */
final class DirectExecutor implements TaskExecutor {

  @Override
  public final void execute(Runnable task) {
    // Runs synchronously; exceptions from the task reach the caller of execute.
    task.run();
  }
}

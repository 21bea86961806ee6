package com.google.http.retry;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A delegate for scheduling RetryScheduler execution after delays computed
 * from a given BackoffPolicy.
 */
public final class ScheduledRetryScheduler implements RetryScheduler {

  private final BackoffPolicy policy;
  private final ScheduledExecutorService scheduler;

  /**
   * Constructs a new scheduler with the given policy and scheduler.
   */
  public ScheduledRetryScheduler(BackoffPolicy policy,
      ScheduledExecutorService scheduler) {
    // Fails fast here rather than on the first schedule call.
    if (policy == null || scheduler == null) {
      throw new NullPointerException();
    }
    this.policy = policy;
    this.scheduler = scheduler;
  }

  @Override
  public final void schedule(RetryOutcome outcome, Runnable runnable) {
    // Seconds converted to milliseconds and truncated: 1.7349 s becomes 1734 ms, and a delay below
    // 1 ms runs with no wait.
    long nextDelay = (long) (policy.computeDelay(outcome) *
        TimeUnit.SECONDS.toMillis(1));
    scheduler.schedule(runnable, nextDelay, TimeUnit.MILLISECONDS);
  }
}

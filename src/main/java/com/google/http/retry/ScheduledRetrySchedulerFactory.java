package com.google.http.retry;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates schedulers that run on an underlying {@link
 * ScheduledExecutorService}.
 */
public final class ScheduledRetrySchedulerFactory implements
    RetrySchedulerFactory {

  private final ScheduledExecutorService scheduler;

  /**
   * Constructs a new ScheduledRetrySchedulerFactory with the given {@link
   * ScheduledExecutorService}.
   */
  public ScheduledRetrySchedulerFactory(ScheduledExecutorService scheduler) {
    // The same executor is shared by every scheduler this factory creates.
    this.scheduler = scheduler;
  }

  @Override
  public final RetryScheduler create(BackoffPolicy policy) {
    // Each scheduler gets its own policy, so failure counts are not shared across schedulers.
    return new ScheduledRetryScheduler(policy, scheduler);
  }
}

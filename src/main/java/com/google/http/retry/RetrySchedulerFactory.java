package com.google.http.retry;

/**
 * Creates retry schedulers.
 */
public interface RetrySchedulerFactory {

  /** Creates a new {@link RetryScheduler} with the given {@link BackoffPolicy}
   */
  RetryScheduler create(BackoffPolicy policy);
}

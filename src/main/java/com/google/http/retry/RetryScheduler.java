package com.google.http.retry;

/**
 * Informs callers when they should retry a failed operation.
 */
public interface RetryScheduler {

  /**
   * Runs the given {@link Runnable} after a period of time that should be
   * controlled by the retry scheduler in conjunction with a backoff policy.
   * Outcome is a hint from the caller as to whether it perceives the
   * previous operation as having succeeded, failed, or received an indication
   * from the server that it is under extreme load and clients should reduce
   * their rate of communications.
   */
  void schedule(RetryOutcome outcome, Runnable runnable);
}

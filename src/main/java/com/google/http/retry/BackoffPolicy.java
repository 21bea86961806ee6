package com.google.http.retry;

/**
 * Interface for a backoff policy that computes the delay for reach next
 * retry based on the current outcome.
 */
public interface BackoffPolicy {

  /**
   * Returns the delay in seconds before the next retry should be attempted
   * based on the given outcome of the previous attempt and the implementing
   * policy.
   */
  double computeDelay(RetryOutcome outcome);
}

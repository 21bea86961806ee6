package com.google.http.retry;

/**
 * A {@link BackoffPolicy} that produces capped, random, exponentially
 * increasing delays.
 */
public final class ExponentialBackoffPolicy implements BackoffPolicy {

  private final double initialDelay = 1.0;
  private final double maxDelay = 30.0;
  private volatile int failureCount = 0;

  /** Creates a new exponential backoff policy with a base delay
   * of one second and a maximum delay of 30 seconds.
   */
  public ExponentialBackoffPolicy() {
    super();
  }

  /**
   * Returns the capped random exponential backoff at the current failure
   * count. The first delay is between 1 and 2 seconds, and capped delays
   * are between 15 and 30 seconds.
   *
   * After each failure, the next delay is chosen as an exponentially
   * increasing value, capped at half the maximum delay, multiplied by a
   * random number between 1 and 2. After a success, a delay of zero is
   * returned and the failure count is reset.
   */
  @Override
  public final double computeDelay(RetryOutcome outcome) {
    if (outcome == RetryOutcome.SUCCESS) {
      failureCount = 0;
      return 0.0;
    }
    // scalb doubles the base per failure: counts 0,1,2,3,4 give 1,2,4,8,16 s before capping.
    double delay = Math.scalb(initialDelay, failureCount);
    // The read-then-increment is not atomic, so concurrent callers may see the same count.
    failureCount++;
    // Capped at 15 s, so after jitter the delay stays at most 30 s.
    if (delay > maxDelay / 2) {
      delay = maxDelay / 2;
    }
    // Adds up to 100% jitter: a base of 4 yields a delay in [4, 8).
    delay += Math.random() * delay;
    return delay;
  }

}

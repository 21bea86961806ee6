package com.google.http.retry;

/**
 * The various results of an attempt as reported by a caller, to allow
 * the policy to deduce the delay before the next retry.
 */
public enum RetryOutcome {
  /**
   * SUCCESS resets backoff; FAILURE and BACKOFF both lengthen it.
   */
  SUCCESS, FAILURE, BACKOFF
}

package com.android.cts.gms.lockbox;

/**
 * The two opt-in flags of an account's lockbox state.
 */
public interface Status2 {
  /**
   * The two opt-ins are separate; either may be on without the other.
   */
  boolean isLoggingEnabled();

  boolean isUsageEnabled();
}

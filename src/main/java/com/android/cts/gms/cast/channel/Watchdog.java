package com.android.cts.gms.cast.channel;

import com.android.cts.gms.common.util.Clock;

/**
 * Keeps the time of the last sign of life from the cast device.
 */
public final class Watchdog {
  private final Clock clock;
  /**
   * Volatile so a reset on one thread is seen by readers on another.
   */
  public volatile long lastActivity;

  public Watchdog(Clock clock) {
    this.clock = clock;
    // A new watchdog counts as active at its creation.
    reset();
  }

  public void reset() {
    lastActivity = clock.now();
  }
}

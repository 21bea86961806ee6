package com.google.android.location.util;

import com.android.cts.gms.common.util.Clock;

/**
 * A monotonic time abstraction based on the {@link Clock} abstraction
 */
public final class MonotonicClock {

  private final Clock clock;
  // This is the off-set between the wall clock time and the time since boot.
  private final long offset;

  public MonotonicClock(Clock clock) {
    this.clock = clock;
    // Compute once at initialization so that we don't have to check the offset each time.
    offset = clock.currentTimeMillis() - clock.elapsedRealtime();
  }

  /**
   * Gets the current monotonic time.
   *
   * <p>
   * Equivalent to {@code Clock#currentTimeMillis} at construction time, advanced by
   * the elapsed realtime since then. Later adjustments to the wall clock time
   * are not taken into account.
   */
  public long now() {
    // Advances only with elapsed realtime, so wall clock changes after construction never move it
    // backwards.
    return offset + clock.elapsedRealtime();
  }

}

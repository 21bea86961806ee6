package com.google.gmm.common.time;

/**
 * A moment read from the engine's time source (base.TimeSource.now()), in milliseconds since
 * boot. MapViewImpl reads one and hands it to Telemetry.record.
 */
public final class Clock {
  public final long elapsedMillis;

  public Clock(long elapsedMillis) {
    this.elapsedMillis = elapsedMillis;
  }
}

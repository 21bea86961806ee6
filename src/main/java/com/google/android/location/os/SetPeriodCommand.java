package com.google.android.location.os;

/**
 * The activity scheduler's period change as the event sink records it (OsSink.logCommand): the
 * event, when, the activity and tilt periods (ms) and whether detection is forced now.
 */
public final class SetPeriodCommand {
  final OsSink sink;
  final PlatformEvent event;
  final long time;
  final long period;
  final long tiltPeriod;
  final boolean forceDetectionNow;

  public SetPeriodCommand(OsSink sink, PlatformEvent event, long time, long period,
      long tiltPeriod, boolean forceDetectionNow) {
    this.sink = sink;
    this.event = event;
    this.time = time;
    this.period = period;
    this.tiltPeriod = tiltPeriod;
    this.forceDetectionNow = forceDetectionNow;
  }

  @Override
  public String toString() {
    return event + " at " + time;
  }
}

package com.google.android.location.os;

/**
 * The activity scheduler's period change as the event sink records it (OsSink.logCommand): the
 * event, when, the activity and tilt periods (ms) and whether detection is forced now.
 */
public final class SetPeriodCommand {
  final PlatformEvent event;
  final long time;

  public SetPeriodCommand(OsSink sink, PlatformEvent event, long time, long period,
      long tiltPeriod, boolean forceDetectionNow) {
    this.event = event;
    this.time = time;
  }

  @Override
  public String toString() {
    // Only the event and its time, e.g. "SET_ACTIVITY_PERIOD at 5000".
    return event + " at " + time;
  }
}

package com.google.android.location.data;

/**
 * When an alarm may ring: from its time (elapsed realtime, ms) to the end of its window. Equal
 * windows are the same alarm (ActivityScheduler does not set one again).
 */
public final class AlarmWindow {
  public final long time;
  public final long windowLength;

  public AlarmWindow(long time, long windowLength) {
    this.time = time;
    this.windowLength = windowLength;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof AlarmWindow)) {
      return false;
    }
    AlarmWindow window = (AlarmWindow) other;
    // Both fields must match; the same time with another window length is a different alarm.
    return time == window.time && windowLength == window.windowLength;
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal windows hash alike.
    return Long.hashCode(time) * 31 + Long.hashCode(windowLength);
  }
}

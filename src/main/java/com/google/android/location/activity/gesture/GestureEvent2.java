package com.google.android.location.activity.gesture;

/**
 * Event class to represent completed gesture
 */
public final class GestureEvent2 {

  /**
   * Type of the gesture.
   */
  public final int type;

  /**
   * Wall clock time the gesture was recognized.
   */
  public long startTimeMillis;

  /**
   * Time the gesture was recognized, measured in time-since-boot.
   */
  public final long timeSinceBootMillis;

  /**
   * The total number of gestures identified during this session.
   */
  public final int count;

  /**
   * Indicates whether this gesture event represents the end of a session.
   */
  public final boolean isEndEvent;

  /**
   * isEndEvent is always false for events built through this constructor.
   */
  public GestureEvent2(int type, long startTimeMillis, long timeSinceBootMillis, int count) {
    this.type = type;
    this.startTimeMillis = startTimeMillis;
    this.timeSinceBootMillis = timeSinceBootMillis;
    this.count = count;
    this.isEndEvent = false;
  }

  @Override
  public String toString() {
    return "GestureEventInternal [type=" + type + ", timeSinceBootMillis=" + timeSinceBootMillis +
        ", count=" + count + ", isEndEvent=" + isEndEvent + "]";
  }

  /**
   * startTimeMillis is left out of equality, so two events that differ only in wall clock time are
   * equal. hashCode is not overridden to match.
   */
  @Override
  public boolean equals(Object o) {
    boolean retval = false;
    if (o != null && o instanceof GestureEvent2) {
      GestureEvent2 other = (GestureEvent2) o;
      retval = type == other.type && timeSinceBootMillis == other.timeSinceBootMillis
          && count == other.count && isEndEvent == other.isEndEvent;
    }
    return retval;
  }
}

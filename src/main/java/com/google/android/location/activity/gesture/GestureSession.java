package com.google.android.location.activity.gesture;

/**
 * A class that represents information about a session, which is a sequence of gestures all of which
 * have the same type and are at most {@link #MAX_GESTURE_INTERVAL_MILLIS} apart.
 */
final class GestureSession {

  /**
   * Largest gap, in time since boot, between two gestures of one session. A gap of exactly 2000 ms
   * still continues the session.
   */
  private static final long MAX_GESTURE_INTERVAL_MILLIS = 2000L;

  boolean idle = true;
  private long startMillis;
  long lastEventMillis;
  int count;

  /**
   * Resets the session so the gesture at timeMillis is its first one.
   */
  public void start(long timeMillis) {
    this.startMillis = timeMillis;
    this.lastEventMillis = startMillis;
    this.count = 1;
    this.idle = false;
  }

  /**
   * Compares against the last gesture, not the session start, so a session can run for any length
   * while its gestures keep coming.
   */
  public boolean isStale(long nowMillis) {
    return (nowMillis - lastEventMillis) > MAX_GESTURE_INTERVAL_MILLIS;
  }

}

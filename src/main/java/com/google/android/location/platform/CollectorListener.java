package com.google.android.location.platform;

import com.google.android.location.util2.WakeLockHolder;

/**
 * The platform's alarms and wake locks, which the location caches and collectors are handed: each
 * alarm and wake lock belongs to one AlarmClient. Only the members called are here.
 */
public interface CollectorListener {
  /** Sets the client's alarm for the time (elapsed realtime, ms), replacing one already set. */
  void setAlarm(AlarmClient client, long time, WakeLockHolder wakeLock);

  /** Sets the client's alarm to ring within the window after the time (the window is advice). */
  default void setAlarm(AlarmClient client, long time, long windowLength, WakeLockHolder wakeLock) {
    // The default ignores the window and sets the alarm at the time itself. Implementations that
    // honour windows override this.
    setAlarm(client, time, wakeLock);
  }

  /** Cancels the client's alarm. */
  void cancelAlarm(AlarmClient client);

  /** Takes the client's wake lock (no-op when already held). */
  void acquireWakeLock(AlarmClient client, WakeLockHolder wakeLock);

  /** Releases the client's wake lock. */
  void releaseWakeLock(AlarmClient client);
}

package com.google.android.location;

import java.util.LinkedList;

/**
 * The network locator's record of failed location server requests (AdSettings.tracker):
 * FailureBackoffListener adds each failure's time and enters back-off after three failures within
 * ten minutes; while it backs off the locator sends no request.
 */
final class FailureTracker {
  /** How long a back-off lasts after the last failure (ms). */
  static final long BACKOFF_MILLIS = 600000L;

  /** When off, each failure clears the record instead of adding to it. */
  boolean enabled = true;
  boolean inBackoff;
  /** Times of the recent failures (elapsed realtime, ms), oldest first. */
  final LinkedList failures = new LinkedList();
  /** Time of the last failure (elapsed realtime, ms); 0 after a success. */
  long lastTime;

  void reset() {
    failures.clear();
    inBackoff = false;
  }

  /** Whether a request may go out at now: not backing off, or the back-off has run out. */
  boolean mayRequest(long now) {
    if (inBackoff && now - lastTime >= BACKOFF_MILLIS) {
      reset();
    }
    return !inBackoff;
  }
}

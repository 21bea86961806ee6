package com.google.android.location.activity.gesture;

import com.android.cts.gms.common.internal.cg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tracks gestures and groups them into sessions. A session is a sequence of gestures of the same
 * type that follow each other closely enough in time.
 */
public final class GestureEventTracker {

  private final Map<Integer, GestureSession> sessionsByType = new HashMap<>();

  /**
   * Records a gesture, which is internally converted to a {@link GestureEvent2}.
   *
   * @param type              the type of gesture performed
   *
   * @param timeSinceBootMillis   the time since boot of the completed gesture. Will be used for
   *                              detecting inactivity (to complete a session).
   *
   * @param wallClockTimeMillis   the wall clock time when gesture was completed.
   *
   * @return a list holding the {@link GestureEvent2} to be reported out.
   */
  public List<GestureEvent2> recordGesture(int type,
      long timeSinceBootMillis, long wallClockTimeMillis) {
    // A gesture type seen for the first time gets a new session that counts this gesture as 1.
    GestureSession thisSession = sessionsByType.get(type);

    if (thisSession == null) {
      thisSession = new GestureSession();
      thisSession.start(timeSinceBootMillis);
      sessionsByType.put(type, thisSession);
    }
    else if (thisSession.isStale(timeSinceBootMillis)) {
      // Session completed. Restart count.
      if (!thisSession.idle) {
        thisSession.idle = true;
      }
      // A gap of more than 2000 ms since the last gesture of this type starts a fresh session, so
      // the count goes back to 1 rather than growing.
      thisSession.start(timeSinceBootMillis);
    }
    else {
      // Only reached when the session is recent, and start() always clears idle, so this check
      // holds for any session the tracker has created.
      cg.a(!thisSession.idle, "Session not started yet. Call startSession" +
          " before calling increaseCount.");
      thisSession.lastEventMillis = timeSinceBootMillis;
      thisSession.count++;
    }

    // Check other sessions to see if any of them has ended.
    for (Map.Entry<Integer, GestureSession> entry : sessionsByType.entrySet()) {
      // Other types that have been quiet for more than 2000 ms are marked idle here; their counts
      // stay as they are until that type is seen again.
      if (entry.getKey() != type) {
        GestureSession otherSession = entry.getValue();
        if (otherSession.isStale(timeSinceBootMillis) && !otherSession.idle) {
          otherSession.idle = true;
        }
      }
    }

    // Generate a list of events
    List<GestureEvent2> events = new ArrayList<GestureEvent2>();
    // Exactly one event is returned per call, carrying the running count of the current session,
    // e.g. the third swipe within 2 s of each other gives count 3.
    events.add(new GestureEvent2(type, wallClockTimeMillis, timeSinceBootMillis, thisSession.count));
    return events;
  }

}

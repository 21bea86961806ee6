package com.google.maps.api.android.lib6.gmm6;

import com.google.gmm.common.time.Clock;
import com.google.maps.api.android.lib6.base.Logger;

/**
 * The map view's lifecycle telemetry. Written from its caller (MapViewImpl): init opens a session
 * if none is open, record logs an event of the open session with its time, finish closes it. The
 * server these events would be sent to is not rebuilt: they go to the engine's log (base.Logger).
 */
public final class Telemetry {
  /** The log type of a lifecycle event. */
  private static final int LIFECYCLE = 105;
  private static long sessionStart = -1;

  private Telemetry() {
  }

  public static synchronized void init() {
    if (sessionStart < 0) {
      sessionStart = System.currentTimeMillis();
    }
  }

  public static synchronized void record(LifecycleEvent event, Clock clock) {
    if (sessionStart < 0) {
      return;
    }
    Logger.log(LIFECYCLE, event.name(), "|t=" + clock.elapsedMillis + "|");
  }

  public static synchronized void finish() {
    sessionStart = -1;
  }
}

package com.google.maps.api.android.lib6.gmm6;

import com.google.gmm.common.time.Clock;
import com.google.maps.api.android.lib6.base.Logger;

/**
 * The map view's lifecycle telemetry. Used by MapViewImpl: init opens a session
 * if none is open, record logs an event of the open session with its time, finish closes it. The
 * server these events would be sent to is absent: they go to the engine's log (base.Logger).
 */
public final class Telemetry {
  /** The log type of a lifecycle event. */
  private static final int LIFECYCLE = 105;
  private static boolean open;

  private Telemetry() {
  }

  public static synchronized void init() {
    open = true;
  }

  public static synchronized void record(LifecycleEvent event, Clock clock) {
    if (!open) {
      return;
    }
    Logger.log(LIFECYCLE, event.name(), "|t=" + clock.elapsedMillis + "|");
  }

  public static synchronized void finish() {
    open = false;
  }
}

/*
 * The resting gesture state: it holds nothing and does no entry or exit work, and only a request
 * naming at least one gesture makes it ask the listener to switch to a new
 * GestureWakefulDetectingState.
 */
package com.google.android.location.activity.gesture;

import com.google.android.location.os.DeviceInfo;
import com.google.android.location.util2.WakeLockHolder;

import java.util.Set;

/**
 * State representing that the gesture detection engine is not detecting gestures and remaining
 * dormant.
 */
public final class GestureOffState extends GestureState {

  public GestureOffState(GestureStateListener listener, DeviceInfo platform) {
    super(listener, platform);
  }

  @Override
  protected void handleRequest(
      Set<Integer> requestedGestures, WakeLockHolder workSource) {
    // A null or empty set leaves this state in place, so turn-off requests while off do nothing.
    if (requestedGestures != null && !requestedGestures.isEmpty()) {
      listener.onStateChange(new GestureWakefulDetectingState(requestedGestures, workSource,
          listener, platform));
    }
  }

  @Override
  String getStateName() {
    return "GestureOffState";
  }

}

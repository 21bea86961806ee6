package com.google.android.location.activity.gesture;

import com.google.android.location.os.DeviceInfo;
import com.google.android.location.util2.WakeLockHolder;

import java.util.Set;

/**
 * Represents a state of the gesture recognition engine.
 */
public abstract class GestureState {

  protected final GestureStateListener listener;
  protected final DeviceInfo platform;

  /**
   * Constructs an initialized instance of a particular {@link GestureState}
   *
   * @param listener the listener to be notified for state changes
   *
   * @param platform the underlying platform
   */
  protected GestureState(GestureStateListener listener, DeviceInfo platform) {
    this.listener = listener;
    this.platform = platform;
  }

  /**
   * Method to process a new gesture recognition request and produce a new state if necessary.
   *
   * @param requestedGestures the set of gestures to recognize
   * @param workSource the work source of the request
   *
   */
  protected abstract void handleRequest(Set<Integer> requestedGestures,
      WakeLockHolder workSource);

  /**
   * A method to handle state entry logic.
   */
  void onEnter() {
  }

  /**
   * A method to handle state exit logic.
   */
  void onExit() {
  }

  /**
   * Readable name for the state.
   *
   * @return the name of the state
   */
  abstract String getStateName();

}

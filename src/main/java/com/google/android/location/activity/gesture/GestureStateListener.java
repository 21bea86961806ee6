package com.google.android.location.activity.gesture;

/**
 * Listener for {@link GestureState} to notify its owner, instances of {@link GestureProvider}, in
 * case a new state need to be set.
 */
public interface GestureStateListener {

  /**
   * To be called when the current state needs to be switch to a new state.
   */
  void onStateChange(GestureState newState);

}

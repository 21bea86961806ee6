/*
 * State in which nothing is modified; it is satisfied when the preferences file holds no entries
 * and is reached by clearing all of them. Its preconditions restore the device name and remove
 * groups, so the record is erased only after that cleanup.
 */
package com.google.android.location.copresence.wifi;

import com.google.android.location.copresence.state.TransitionState;

final class UnmodifiedState2 extends WifiDirectState {
  final WifiDirectStates states;

  UnmodifiedState2(WifiDirectStates states, String name, TransitionState... precondition) {
    super(states, name, precondition);
    this.states = states;
  }

  @Override
  public boolean isSatisfied() {
    return this.states.preferences.getAll().isEmpty();
  }


  @Override
  public boolean performTransition() {
    return this.states.preferences.edit().clear().commit();
  }
}

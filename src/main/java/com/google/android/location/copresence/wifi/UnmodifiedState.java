package com.google.android.location.copresence.wifi;

import com.google.android.location.copresence.state.TransitionState;

/**
 * Represents the state where the wi-fi state is in its initial state.
 *
 */
final class UnmodifiedState extends TransitionState {
  private final WifiApStates owner;

  UnmodifiedState(WifiApStates owner, String name,
      TransitionState... predecessors) {
    super(name, predecessors);
    this.owner = owner;
  }

  @Override
  public boolean isSatisfied() {
    // Unmodified means no saved values remain, including the "updated" timestamp.
    return owner.prefs.getAll().isEmpty();
  }

  @Override
  public boolean performTransition() {
    // Remove any stored values in shared preferences.
    return owner.prefs.edit().clear().commit();
  }
}

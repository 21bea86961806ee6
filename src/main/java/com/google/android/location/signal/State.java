package com.google.android.location.signal;

/**
 * A state of a gesture's model: its index and the log probability of moving from it to each
 * state (by index).
 */
public final class State {
  public final int index;
  /**
   * Indexed by the target state's index; the values are logs, so they add along a path.
   */
  final double[] logTransitions;

  public State(int index, double[] logTransitions) {
    this.index = index;
    this.logTransitions = logTransitions;
  }
}

package com.google.android.location.signal;

/**
 * The state indices that a sequence went through, oldest first.
 */
public final class StatePath {
  final int[] states;

  StatePath(int[] states) {
    this.states = states;
  }

  public int length() {
    return states.length;
  }

  /** The state index at the position, oldest first. */
  public int stateAt(int position) {
    // Position 0 is the oldest; an out-of-range position throws ArrayIndexOutOfBoundsException.
    return states[position];
  }
}

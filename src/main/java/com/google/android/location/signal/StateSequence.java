package com.google.android.location.signal;

import java.util.ArrayList;
import java.util.List;

/**
 * The latest states of one gesture's model, kept in a ring of fixed capacity: add writes the
 * slot after head. The score is the log probability of the transitions between them, oldest
 * first; a gesture counts only when the score is above the threshold.
 */
public final class StateSequence {
  public final int capacity;
  /** The number of states on the path that getPath returns (the latest ones). */
  public final int pathLength;
  public final double threshold;
  public final List<State> buffer = new ArrayList<>();
  /** The slot of the latest state. */
  public int head;
  /** The states added since the last restart or reset, at most capacity. */
  public int size;
  public State lastState;

  public StateSequence(int capacity, int pathLength, double threshold) {
    this.capacity = capacity;
    this.pathLength = pathLength;
    this.threshold = threshold;
  }

  /** Forgets every state. */
  public void reset() {
    buffer.clear();
    head = 0;
    size = 0;
    lastState = null;
  }

  /** Starts counting again; the ring keeps its states, and adds go on from head. */
  public void restart() {
    // Clears size and lastState only; the ring and head stay, and getScore still counts the kept
    // states.
    size = 0;
    lastState = null;
  }

  public void add(State state) {
    if (buffer.size() < capacity) {
      buffer.add(state);
      // While the ring fills, head is the last slot, so head + 1 wraps to slot 0, the oldest.
      head = buffer.size() - 1;
    } else {
      head = (head + 1) % capacity;
      buffer.set(head, state);
    }
    size = Math.min(size + 1, capacity);
    lastState = state;
  }

  /** The log probability of the transitions between the ring's states, oldest first. */
  public double getScore() {
    double score = 0.0;
    State previous = null;
    for (int i = 0; i < buffer.size(); i++) {
      // Walks the ring from the slot after head, oldest first. Example: A, B, C give log P(A→B) +
      // log P(B→C); fewer than two states score 0.
      State state = buffer.get((head + 1 + i) % buffer.size());
      if (previous != null) {
        score += previous.logTransitions[state.index];
      }
      previous = state;
    }
    return score;
  }

  /** The indices of the latest pathLength states (fewer when the ring holds fewer), oldest first. */
  public StatePath getPath() {
    int length = Math.min(pathLength, buffer.size());
    int[] states = new int[length];
    for (int i = 0; i < length; i++) {
      // Example: 5 states, head 4 and pathLength 3 read slots 2, 3 and 4.
      states[i] = buffer.get((head + 1 + buffer.size() - length + i) % buffer.size()).index;
    }
    return new StatePath(states);
  }
}

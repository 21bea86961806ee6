package com.google.collab.sync.core.shared.ot;

import java.util.ArrayList;
import java.util.List;

/**
 * The local changes that have not been sent to the server yet, in the order they were made.
 */
public final class Payload {
  private final List mutations = new ArrayList();

  public final synchronized boolean isEmpty() {
    return mutations.isEmpty();
  }

  final synchronized void add(Object mutation) {
    mutations.add(mutation);
  }

  /** Takes all changes out. */
  final synchronized List drain() {
    // The caller gets its own list; later adds do not change it.
    List taken = new ArrayList(mutations);
    mutations.clear();
    return taken;
  }

  /** Puts changes back in front of the ones added since they were taken. */
  final synchronized void restore(List taken) {
    // With [a, b] taken and [c] added since, the queue becomes [a, b, c].
    mutations.addAll(0, taken);
  }
}

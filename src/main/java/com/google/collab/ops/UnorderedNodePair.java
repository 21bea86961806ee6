package com.google.collab.ops;

import com.google.editor.model.Node;
import java.util.Arrays;

/**
 * Model of a pair of nodes that have no inherent order. This is useful when only
 * the reference of the nodes are compared instead of their content.
 */
final class UnorderedNodePair {

  private final Node first;
  private final Node second;

  UnorderedNodePair(Node first, Node second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof UnorderedNodePair) {
      UnorderedNodePair other = (UnorderedNodePair) o;
      // Two pairs are equal when they hold the same two references, compared by identity, in
      // either order, so (a, b) equals (b, a).
      return (first == other.first && second == other.second)
          || (first == other.second && second == other.first);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int aHash = System.identityHashCode(first);
    int bHash = System.identityHashCode(second);
    // Sorting the two identity hashes before combining gives (a, b) and (b, a) the same hash,
    // which keeps hashCode consistent with the order-free equals.
    return (aHash < bHash) ? Arrays.hashCode(new Object[] {aHash, bHash})
        : Arrays.hashCode(new Object[] {bHash, aHash});
  }
}

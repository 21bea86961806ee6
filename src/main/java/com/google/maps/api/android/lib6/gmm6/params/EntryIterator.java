/*
 * Walks an LruCache's node chain from the given node, usually the least recently used head,
 * returning each key and value as a Pair2; removal is not supported.
 */
package com.google.maps.api.android.lib6.gmm6.params;

import java.util.Iterator;

public final class EntryIterator implements Iterator {
  private LinkedNode node;

  public EntryIterator(LinkedNode node) {
    this.node = node;
  }

  public Pair2 nextPair() {
    Pair2 result = new Pair2(node.key, node.value);
    node = node.next;
    return result;
  }

  // Iterator

  public boolean hasNext() {
    return node != null;
  }

  public Object next() {
    return nextPair();
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }
}

/*
 * Keeps key-value pairs in a hash index and a doubly linked list ordered from least recently used
 * at head to most recent at tail. get and put move a key to the tail and peek does not. put evicts
 * from the head to stay within capacity. Subclasses can hook onEvict and onRemove. The class takes
 * no locks.
 */
package com.google.maps.api.android.lib6.gmm6.params;

import java.util.HashMap;

public class LruCache {
  public final HashMap index = new HashMap();
  public LinkedNode head;
  public LinkedNode tail;
  private int capacity;

  public LruCache(int capacity) {
    this.capacity = capacity;
  }

  private void appendNode(LinkedNode node) {
    if (tail == null) {
      head = node;
      tail = node;
    } else {
      node.prev = tail;
      tail.next = node;
      tail = node;
    }
  }

  private void unlink(LinkedNode node) {
    LinkedNode prev = node.prev;
    LinkedNode next = node.next;
    if (prev != null) {
      prev.next = next;
    }
    if (next != null) {
      next.prev = prev;
    }
    node.prev = null;
    node.next = null;
    if (head == node) {
      head = next;
    }
    if (tail == node) {
      tail = prev;
    }
  }

  public final void clear() {
    evictTo(0);
  }

  /**
   * Removes head nodes until at most size keys remain; each goes through remove and then onEvict.
   */
  public final void evictTo(int size) {
    while (index.size() > size) {
      onEvict(remove(head.key));
    }
  }

  public void onEvict(Object value) {
  }

  public void onRemove(Object key, Object value) {
  }

  public final EntryIterator entries() {
    return new EntryIterator(head);
  }

  public final Object get(Object key) {
    LinkedNode node = (LinkedNode) index.get(key);
    if (node == null) {
      return null;
    }
    unlink(node);
    appendNode(node);
    return node.value;
  }

  public final Object peek(Object key) {
    LinkedNode node = (LinkedNode) index.get(key);
    if (node == null) {
      return null;
    }
    return node.value;
  }

  public final void put(Object key, Object value) {
    LinkedNode oldNode = (LinkedNode) index.get(key);
    if (oldNode == null) {
      // A new key frees one slot first: with capacity 64 and 64 keys held, one head node is
      // evicted, so the count ends at 64.
      evictTo(capacity - 1);
    }
    LinkedNode node = new LinkedNode();
    node.value = value;
    node.key = key;
    // Replacing a key passes the old value to both onRemove and onEvict, and the new node goes to
    // the tail.
    if (oldNode != null) {
      unlink(oldNode);
      onRemove(key, oldNode.value);
      onEvict(oldNode.value);
    }
    index.put(node.key, node);
    appendNode(node);
    return;
  }

  public final Object remove(Object key) {
    LinkedNode node = (LinkedNode) index.remove(key);
    if (node == null) {
      return null;
    }
    unlink(node);
    onRemove(key, node.value);
    return node.value;
  }
}

/*
 * Doubly linked node holding one LruCache key and its value.
 */
package com.google.maps.api.android.lib6.gmm6.params;

public final class LinkedNode {
  public LinkedNode next;
  public LinkedNode prev;
  public Object key;
  public Object value;

  LinkedNode() {
  }
}

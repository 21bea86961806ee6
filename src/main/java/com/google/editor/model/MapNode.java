/*
 * Keyed node with map-style reads, where remove, clear and putAll each return the resulting
 * ChangeSet.
 */
package com.google.editor.model;

import java.util.Map;
import java.util.Set;

public interface MapNode extends Node {
  Sized get(Object key);

  Set keySet();

  int size();

  boolean containsKey(Object key);

  ChangeSet remove(String name);

  ChangeSet clear();

  ChangeSet putAll(Map map);
}

package com.google.collab.ops;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps track of all objects of a workspace by id, and of the index references registered under
 * each object.
 */
public final class ObjectRegistry {
  /**
   * Keyed by object id; putting an object under an id already present replaces the old one.
   */
  final Map objects = new HashMap();

  /** For each object id, the index references that point into it, by their own id. */
  final Map childIndexes = new HashMap();

  public final CollabObject get(String id) {
    return (CollabObject) objects.get(id);
  }

  final void put(CollabObject object) {
    objects.put(object.getId(), object);
  }

  /** Never null: an object that no reference points into gives an empty map. */
  public final Map getChildIndex(String id) {
    Map children = (Map) childIndexes.get(id);
    // The empty map cannot be changed; a stored map is returned itself, not a copy.
    return children == null ? Collections.emptyMap() : children;
  }
}

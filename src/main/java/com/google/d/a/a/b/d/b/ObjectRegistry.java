package com.google.d.a.a.b.d.b;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Keeps track of all objects in a document.
 */
final class ObjectRegistry {
  final CollaborativeObjectFactory factory;

  /**
   * All known objects, by ID.
   */
  final Map objects;

  /**
   * Objects kept apart from {@link #objects}. An object is moved back into
   * {@link #objects} when it is looked up by ID.
   */
  final Map b;

  /**
   * A map for each object ID; see {@link #b(String)}.
   */
  final Map c;

  /**
   * Set of object IDs that are reachable from the document root.
   */
  Set reachableIds;

  /**
   * The estimated total size of the objects reachable from the document root.
   */
  int reachableSize;

  int g;

  /**
   * True until {@link #recount()} has recounted the reachable objects.
   */
  boolean recountNeeded = true;

  private com.google.d.a.a.b.d.f_2 root;

  public ObjectRegistry(CollaborativeObjectFactory factory) {
    this.factory = factory;
    objects = new HashMap();
    b = new HashMap();
    c = new HashMap();
    reachableSize = 24;
    reachableIds = new HashSet();
    reachableIds.add("root");
  }

  /**
   * Get an object by its object id.
   *
   * @param objectId The object id.
   */
  public final AbstractCollaborativeObject getObject(String objectId) {
    AbstractCollaborativeObject obj = (AbstractCollaborativeObject) objects.get(objectId);
    if (obj == null) {
      obj = (AbstractCollaborativeObject) b.remove(objectId);
      if (obj != null) {
        objects.put(objectId, obj);
      }
    }
    return obj;
  }

  /**
   * Returns an empty map, never null, for unknown IDs.
   */
  public final Map b(String id) {
    Map children = (Map) c.get(id);
    return children == null ? Collections.emptyMap() : children;
    }

  /**
   * Adds to the reachable set the objects newly referenced by the mutation, and adds their sizes
   * to the estimate. IDs already reachable, and their subtrees, are skipped. Sizes are only added
   * here; recount() recomputes them exactly.
   */
  final void addReachable(com.google.d.a.a.b.d.c.p mut) {
    Queue queue = new LinkedList(mut.a());
    String id = (String) queue.poll();
    while (id != null) {
      if (!reachableIds.contains(id)) {
        com.google.d.a.a.b.d.g_2 obj = getObject(id);
        reachableSize += obj.l();
        reachableIds.add(id);
        queue.addAll(obj.h());
      }
      id = (String) queue.poll();
    }
  }

  /**
   * Full breadth-first recount from the root. It replaces the reachable set and the size estimate,
   * and clears the pending-recount flag.
   */
  final void recount() {
    Set visitedIds = new HashSet();
    // The root is counted up front because the loop only adds the sizes of children.
    int totalSize = getRoot().l();

    // Iterate over all objects currently reachable from the document root.
    Queue queue = new LinkedList();
    queue.add("root");
    visitedIds.add("root");
    while (!queue.isEmpty()) {
      AbstractCollaborativeObject obj = getObject((String) queue.poll());
      for (String id : (Set<String>) obj.h()) {
        if (!visitedIds.contains(id)) {
          obj = getObject(id);
          totalSize += obj.l();
          visitedIds.add(id);
          queue.add(id);
        }
      }
    }

    this.reachableIds = visitedIds;
    this.reachableSize = totalSize;
    this.recountNeeded = false;
  }

  /**
   * Gets the root object of the document.
   */
  public final com.google.d.a.a.b.d.f_2 getRoot() {
    if (root != null) {
      return root;
    }
    root = (com.google.d.a.a.b.d.f_2) getObject("root");
    return root;
  }
}

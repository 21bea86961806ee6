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
final class ab {
  final CollaborativeObjectFactory e;

  /**
   * All known objects, by ID.
   */
  final Map a;

  /**
   * Objects kept apart from {@link #a}. An object is moved back into
   * {@link #a} when it is looked up by ID.
   */
  final Map b;

  /**
   * A map for each object ID; see {@link #b(String)}.
   */
  final Map c;

  /**
   * Set of object IDs that are reachable from the document root.
   */
  Set d;

  /**
   * The estimated total size of the objects reachable from the document root.
   */
  int h;

  int g;

  /**
   * True until {@link #a()} has recounted the reachable objects.
   */
  boolean f = true;

  private com.google.d.a.a.b.d.f_2 i;

  public ab(CollaborativeObjectFactory factory) {
    this.e = factory;
    a = new HashMap();
    b = new HashMap();
    c = new HashMap();
    h = 24;
    d = new HashSet();
    d.add("root");
  }

  /**
   * Get an object by its object id.
   *
   * @param objectId The object id.
   */
  public final AbstractCollaborativeObject a(String objectId) {
    AbstractCollaborativeObject obj = (AbstractCollaborativeObject) a.get(objectId);
    if (obj == null) {
      obj = (AbstractCollaborativeObject) b.remove(objectId);
      if (obj != null) {
        a.put(objectId, obj);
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
   * here; a() recomputes them exactly.
   */
  final void a(com.google.d.a.a.b.d.c.p mut) {
    Queue queue = new LinkedList(mut.a());
    String id = (String) queue.poll();
    while (id != null) {
      if (!d.contains(id)) {
        com.google.d.a.a.b.d.g_2 obj = a(id);
        h += obj.l();
        d.add(id);
        queue.addAll(obj.h());
      }
      id = (String) queue.poll();
    }
  }

  /**
   * Full breadth-first recount from the root. It replaces the reachable set and the size estimate,
   * and clears the pending-recount flag.
   */
  final void a() {
    Set visitedIds = new HashSet();
    // The root is counted up front because the loop only adds the sizes of children.
    int totalSize = b().l();

    // Iterate over all objects currently reachable from the document root.
    Queue queue = new LinkedList();
    queue.add("root");
    visitedIds.add("root");
    while (!queue.isEmpty()) {
      AbstractCollaborativeObject obj = a((String) queue.poll());
      for (String id : (Set<String>) obj.h()) {
        if (!visitedIds.contains(id)) {
          obj = a(id);
          totalSize += obj.l();
          visitedIds.add(id);
          queue.add(id);
        }
      }
    }

    this.d = visitedIds;
    this.h = totalSize;
    this.f = false;
  }

  /**
   * Gets the root object of the document.
   */
  public final com.google.d.a.a.b.d.f_2 b() {
    if (i != null) {
      return i;
    }
    i = (com.google.d.a.a.b.d.f_2) a("root");
    return i;
  }
}

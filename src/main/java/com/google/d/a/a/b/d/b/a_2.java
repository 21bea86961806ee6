package com.google.d.a.a.b.d.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.Stack;

/**
 * Base class of the objects in a document. Keeps track of the objects that
 * reference it.
 */
abstract class a_2 extends l {

  /**
   * The document model to which this object belongs.
   */
  protected w d_;

  /**
   * The object's ID.
   */
  private final com.google.d.a.a.b.d.p b;

  /**
   * Set when this object is marked as changed.
   */
  private boolean e;

  /**
   * Set when this object is referenced, directly or through other objects, by
   * a changed object.
   */
  private boolean f;

  /**
   * An index of the number of times this object has been referenced by each
   * parent. If an object is referenced multiple times by the same parent
   * object, then this map keeps a reference count for that parent.
   */
  private Map d;

  /**
   * If this object is referenced by a single parent object one time, then this
   * field contains that parent object. If this object is referenced more than
   * once, then this field is null, and the {@link #d} field holds
   * references to the objects that refer to this object.
   */
  private a_2 c;

  /**
   * A cached set of the IDs of the objects referenced by this object.
   */
  private Set g;

  protected a_2(w store, String id) {
    this.d_ = store;
    this.b = new com.google.d.a.a.b.d.p(id);
  }

  /**
   * Get the ID of this object.
   */
  @Override
  public com.google.d.a.a.b.d.p e() {
    return b;
  }

  @Override
  public com.google.d.a.a.b.d.b_2 j() {
    return d_;
  }

  @Override
  public String d() {
    return e().a;
  }

  /**
   * Records that this object references the given value, if the value is an object ID.
   * Non-reference values are ignored.
   */
  protected final void a(com.google.d.a.a.b.d.r value) {
    if (value instanceof com.google.d.a.a.b.d.p) {
      com.google.d.a.a.b.d.p ref = (com.google.d.a.a.b.d.p) value;
      a_2 obj = d_.c(ref.a);
      // Mark the referenced object reachable when this object is reachable or
      // changed.
      if ((f || e) && !obj.f) {
        obj.f = true;
        obj.o();
      }
      // No parent yet: store this object in the single-parent field rather than allocating a map.
      if (obj.d == null && obj.c == null) {
        obj.c = this;
      } else {
        // Going from one parent to two: move the existing single parent into an identity map with
        // a count of 1 before adding this one.
        if (obj.c != null) {
          obj.d = new IdentityHashMap();
          obj.d.put(obj.c, 1);
          obj.c = null;
        }
        Integer count = (Integer) obj.d.get(this);
        if (count == null) {
          count = 0;
        }
        // A parent referencing the same child twice gets a count of 2, so one removal leaves the
        // link in place.
        obj.d.put(this, count + 1);
      }
      // Drops the cached child ID set so that h() rebuilds it on the next call.
      g = null;
    }
  }

  /**
   * Undoes one reference made by a(r). Returns true only when the value was an object ID; throws
   * if this object was never recorded as a parent of it.
   */
  protected final boolean b(com.google.d.a.a.b.d.r value) {
    boolean removed = false;
    if (value instanceof com.google.d.a.a.b.d.p) {
      com.google.d.a.a.b.d.p ref = (com.google.d.a.a.b.d.p) value;
      a_2 obj = d_.c(ref.a);
      // The single-parent field holds at most one reference, so clearing it removes the only link.
      if (obj.c != null && obj.c == this) {
        obj.c = null;
      } else if (obj.d == null) {
        throw new IllegalArgumentException("Removed non-existent parent " + this);
      } else {
        Integer count = (Integer) obj.d.get(this);
        if (count == null) {
          throw new IllegalArgumentException("Removed non-existent parent " + this);
        } else if (count == 1) {
          obj.d.remove(this);
        } else {
          obj.d.put(this, count - 1);
        }
        // Optimization: If the list reduces to a single parent with a single
        // reference, switch back to the storage scheme optimized for a single
        // reference.
        if (obj.d.size() == 1) {
          count = (Integer) obj.d.values().iterator().next();
          if (count == 1) {
            obj.c = (a_2) obj.d.keySet().iterator().next();
            obj.d = null;
          }
        }
      }
      g = null;
      removed = true;
    }
    return removed;
  }

  @Override
  public final Set h() {
    // The cache is cleared by a(r) and b(r) whenever references change.
    if (g == null) {
      Set flags = new HashSet();
      for (Object value : n()) {
        if (value instanceof com.google.d.a.a.b.d.p) {
          flags.add(((com.google.d.a.a.b.d.p) value).a);
        }
      }
      g = Collections.unmodifiableSet(flags);
    }
    return g;
  }

  @Override
  public void m() {
    e = true;
    o();
  }

  /**
   * Breadth-first walk over child IDs. The visited set and the f check make the walk end on cycles
   * and skip subtrees that are already flagged.
   */
  private void o() {
    Set visited = new HashSet();
    Queue queue = new LinkedList(h());
    String id = (String) queue.poll();
    while (id != null) {
      if (!visited.contains(id)) {
        visited.add(id);
        a_2 obj = d_.c(id);
        if (!obj.f) {
          obj.f = true;
          queue.addAll(obj.h());
        }
      }
      id = (String) queue.poll();
    }
  }

  /**
   * Get the changed objects among this object and its parent objects.
   */
  @Override
  public List g() {
    List list;
    // An object that is neither changed nor below a changed object has nothing to report.
    if (!e && !f) {
      list = Collections.emptyList();
    } else {
      // Identity-based so that each parent object is pushed at most once, even on reference
      // cycles.
      Set notified = Collections.newSetFromMap(new IdentityHashMap());
      List pending = new ArrayList();
      Stack stack = new Stack();
      stack.push(this);
      notified.add(this);
      while (!stack.isEmpty()) {
        a_2
          obj = (a_2) stack.pop();
        if (obj.e) {
          pending.add(obj);
        }
        // Parents are only climbed from objects flagged by the changed-object walk; other branches
        // cannot lead to a changed ancestor.
        if (obj.f) {
          Collection<a_2> parents = obj.c == null
              && obj.d == null
              ? Collections.<a_2>emptySet()
              : obj.d == null
                  ? Collections.singletonList(obj.c)
                  : Collections.unmodifiableCollection(obj.d.keySet());
          for (a_2 parent : parents) {
            if (!notified.contains(parent)) {
              notified.add(parent);
              stack.push(parent);
            }
          }
        }
      }
      list = Collections.unmodifiableList(pending);
    }
    return list;
  }

  /**
   * Get an iterable view of the objects or primitive values referenced by this
   * object.
   */
  protected abstract Iterable n();

  /**
   * Apply a mutation to the current state of the object.
   */
  abstract void a(
      com.google.d.a.a.b.d.c.p mut,
      com.google.d.a.a.b.d.o metadata,
      boolean affectedByOffset,
      y listener,
      com.google.d.a.a.b.d.k options);
}

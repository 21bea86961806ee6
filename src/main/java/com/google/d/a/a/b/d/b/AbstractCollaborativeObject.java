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
abstract class AbstractCollaborativeObject extends l {

  /**
   * The document model to which this object belongs.
   */
  protected w document;

  /**
   * The object's ID.
   */
  private final com.google.d.a.a.b.d.p id;

  /**
   * Set when this object is marked as changed.
   */
  private boolean changed;

  /**
   * Set when this object is referenced, directly or through other objects, by
   * a changed object.
   */
  private boolean referencedByChanged;

  /**
   * An index of the number of times this object has been referenced by each
   * parent. If an object is referenced multiple times by the same parent
   * object, then this map keeps a reference count for that parent.
   */
  private Map parentCounts;

  /**
   * If this object is referenced by a single parent object one time, then this
   * field contains that parent object. If this object is referenced more than
   * once, then this field is null, and the {@link #parentCounts} field holds
   * references to the objects that refer to this object.
   */
  private AbstractCollaborativeObject singleParent;

  /**
   * A cached set of the IDs of the objects referenced by this object.
   */
  private Set childIds;

  protected AbstractCollaborativeObject(w store, String id) {
    this.document = store;
    this.id = new com.google.d.a.a.b.d.p(id);
  }

  /**
   * Get the ID of this object.
   */
  @Override
  public com.google.d.a.a.b.d.p e() {
    return id;
  }

  @Override
  public com.google.d.a.a.b.d.b_2 j() {
    return document;
  }

  @Override
  public String d() {
    return e().a;
  }

  /**
   * Records that this object references the given value, if the value is an object ID.
   * Non-reference values are ignored.
   */
  protected final void addReference(com.google.d.a.a.b.d.r value) {
    if (value instanceof com.google.d.a.a.b.d.p) {
      com.google.d.a.a.b.d.p ref = (com.google.d.a.a.b.d.p) value;
      AbstractCollaborativeObject obj = document.c(ref.a);
      // Mark the referenced object reachable when this object is reachable or
      // changed.
      if ((referencedByChanged || changed) && !obj.referencedByChanged) {
        obj.referencedByChanged = true;
        obj.flagDescendants();
      }
      // No parent yet: store this object in the single-parent field rather than allocating a map.
      if (obj.parentCounts == null && obj.singleParent == null) {
        obj.singleParent = this;
      } else {
        // Going from one parent to two: move the existing single parent into an identity map with
        // a count of 1 before adding this one.
        if (obj.singleParent != null) {
          obj.parentCounts = new IdentityHashMap();
          obj.parentCounts.put(obj.singleParent, 1);
          obj.singleParent = null;
        }
        Integer count = (Integer) obj.parentCounts.get(this);
        if (count == null) {
          count = 0;
        }
        // A parent referencing the same child twice gets a count of 2, so one removal leaves the
        // link in place.
        obj.parentCounts.put(this, count + 1);
      }
      // Drops the cached child ID set so that h() rebuilds it on the next call.
      childIds = null;
    }
  }

  /**
   * Undoes one reference made by addReference(r). Returns true only when the value was an object ID; throws
   * if this object was never recorded as a parent of it.
   */
  protected final boolean removeReference(com.google.d.a.a.b.d.r value) {
    boolean removed = false;
    if (value instanceof com.google.d.a.a.b.d.p) {
      com.google.d.a.a.b.d.p ref = (com.google.d.a.a.b.d.p) value;
      AbstractCollaborativeObject obj = document.c(ref.a);
      // The single-parent field holds at most one reference, so clearing it removes the only link.
      if (obj.singleParent != null && obj.singleParent == this) {
        obj.singleParent = null;
      } else if (obj.parentCounts == null) {
        throw new IllegalArgumentException("Removed non-existent parent " + this);
      } else {
        Integer count = (Integer) obj.parentCounts.get(this);
        if (count == null) {
          throw new IllegalArgumentException("Removed non-existent parent " + this);
        } else if (count == 1) {
          obj.parentCounts.remove(this);
        } else {
          obj.parentCounts.put(this, count - 1);
        }
        // Optimization: If the list reduces to a single parent with a single
        // reference, switch back to the storage scheme optimized for a single
        // reference.
        if (obj.parentCounts.size() == 1) {
          count = (Integer) obj.parentCounts.values().iterator().next();
          if (count == 1) {
            obj.singleParent = (AbstractCollaborativeObject) obj.parentCounts.keySet().iterator().next();
            obj.parentCounts = null;
          }
        }
      }
      childIds = null;
      removed = true;
    }
    return removed;
  }

  @Override
  public final Set h() {
    // The cache is cleared by addReference(r) and removeReference(r) whenever references change.
    if (childIds == null) {
      Set flags = new HashSet();
      for (Object value : referencedValues()) {
        if (value instanceof com.google.d.a.a.b.d.p) {
          flags.add(((com.google.d.a.a.b.d.p) value).a);
        }
      }
      childIds = Collections.unmodifiableSet(flags);
    }
    return childIds;
  }

  @Override
  public void m() {
    changed = true;
    flagDescendants();
  }

  /**
   * Breadth-first walk over child IDs. The visited set and the referencedByChanged check make the walk end on cycles
   * and skip subtrees that are already flagged.
   */
  private void flagDescendants() {
    Set visited = new HashSet();
    Queue queue = new LinkedList(h());
    String id = (String) queue.poll();
    while (id != null) {
      if (!visited.contains(id)) {
        visited.add(id);
        AbstractCollaborativeObject obj = document.c(id);
        if (!obj.referencedByChanged) {
          obj.referencedByChanged = true;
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
    if (!changed && !referencedByChanged) {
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
        AbstractCollaborativeObject
          obj = (AbstractCollaborativeObject) stack.pop();
        if (obj.changed) {
          pending.add(obj);
        }
        // Parents are only climbed from objects flagged by the changed-object walk; other branches
        // cannot lead to a changed ancestor.
        if (obj.referencedByChanged) {
          Collection<AbstractCollaborativeObject> parents = obj.singleParent == null
              && obj.parentCounts == null
              ? Collections.<AbstractCollaborativeObject>emptySet()
              : obj.parentCounts == null
                  ? Collections.singletonList(obj.singleParent)
                  : Collections.unmodifiableCollection(obj.parentCounts.keySet());
          for (AbstractCollaborativeObject parent : parents) {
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
  protected abstract Iterable referencedValues();

  /**
   * Apply a mutation to the current state of the object.
   */
  abstract void apply(
      com.google.d.a.a.b.d.c.p mut,
      com.google.d.a.a.b.d.o metadata,
      boolean affectedByOffset,
      y listener,
      com.google.d.a.a.b.d.k options);
}

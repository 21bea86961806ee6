package com.google.collab.ops;

import com.google.editor.model.Metadata;
import com.google.editor.model.MutationOptions;
import com.google.editor.model.Node;
import com.google.editor.model.ObjectReference;
import com.google.editor.model.Sized;
import com.google.ot.operation.AffectedIdsMutation;
import com.google.ot.operation.Identifiable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class of the objects in a workspace. Keeps track of the objects that reference it.
 */
public abstract class CollabObject implements Node, ReferenceGraph {
  /** The workspace to which this object belongs. */
  protected final Workspace store;

  private final ObjectReference ref;

  /** The objects that reference this one, each with the number of its references. */
  private final Map parents = new IdentityHashMap();

  /**
   * Set by invalidate and cleared by validate; getItems reports only objects with it set.
   */
  private boolean changed;

  protected CollabObject(Workspace store, String id) {
    this.store = store;
    this.ref = new ObjectReference(id);
  }

  @Override
  public final String getId() {
    return ref.objectId;
  }

  @Override
  public final ObjectReference getRef() {
    return ref;
  }

  @Override
  public final Workspace getDocument() {
    return store;
  }

  /** Records that this object references the value, when the value is an object reference. */
  protected final void normalize(Sized value) {
    if (value instanceof ObjectReference) {
      // getObject throws for an unknown id, so the referenced object must already be in the
      // workspace.
      CollabObject target = store.getObject(((ObjectReference) value).objectId);
      // The count lives on the target, keyed by this object: referencing the same object twice
      // gives 2.
      Integer count = (Integer) target.parents.get(this);
      target.parents.put(this, count == null ? 1 : count + 1);
    }
  }

  /**
   * Undoes one reference made by normalize(Sized). True when the value was an object reference;
   * throws if this object was never recorded as a parent of it.
   */
  protected final boolean removeReference(Sized value) {
    if (!(value instanceof ObjectReference)) {
      return false;
    }
    CollabObject target = store.getObject(((ObjectReference) value).objectId);
    // A count of 1 removes the entry, so the map never holds a zero count.
    Integer count = (Integer) target.parents.get(this);
    if (count == null) {
      throw new IllegalArgumentException("Removed non-existent parent " + this);
    } else if (count == 1) {
      target.parents.remove(this);
    } else {
      target.parents.put(this, count - 1);
    }
    return true;
  }

  /** The ids of the objects this object references. */
  @Override
  public final Set getFlags() {
    Set ids = new HashSet();
    for (Object value : getReferences()) {
      if (value instanceof ObjectReference) {
        ids.add(((ObjectReference) value).objectId);
      }
    }
    // A new set on each call, with duplicate ids merged; callers cannot change it.
    return Collections.unmodifiableSet(ids);
  }

  @Override
  public final void invalidate() {
    changed = true;
  }

  /** Clears the changed mark once the workspace has reported the change. */
  final void validate() {
    changed = false;
  }

  /** The changed objects among this object and the objects that reference it. */
  @Override
  public final List getItems() {
    List result = new ArrayList();
    // Compared by identity, like parents; each object is visited once even when parents form
    // cycles.
    Set seen = Collections.newSetFromMap(new IdentityHashMap());
    List stack = new ArrayList();
    stack.add(this);
    seen.add(this);
    while (!stack.isEmpty()) {
      // Depth-first from the end of the list, so the result follows this walk, not document order.
      CollabObject object = (CollabObject) stack.remove(stack.size() - 1);
      // Unchanged objects are still walked through, so changed objects above them are found.
      if (object.changed) {
        result.add(object);
      }
      for (Object parent : object.parents.keySet()) {
        if (seen.add(parent)) {
          stack.add(parent);
        }
      }
    }
    return result;
  }

  /** The mutation that undoes the given one on this object. */
  @Override
  public final Identifiable normalize(Identifiable mutation) {
    // Unlike normalize(Sized), this one leaves parent counts alone and only returns the inverse.
    return getInverse(mutation);
  }

  /** The objects or primitive values referenced by this object. */
  public abstract Iterable getReferences();

  public abstract Identifiable getInverse(Identifiable mutation);

  /** Applies a mutation to the current state of the object. */
  public abstract void applyMutation(
      AffectedIdsMutation mutation,
      Metadata metadata,
      boolean recordChanges,
      ChangeListener changeListener,
      MutationOptions options);
}

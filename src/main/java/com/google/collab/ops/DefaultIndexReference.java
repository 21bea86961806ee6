/*
 * Keeps an integer position inside one parent object correct as mutations arrive. applyMutation
 * works out a new position for each mutation type, using IndexMath or move arithmetic, and passes
 * it to relocate. relocate is the only method that changes objectId or index; it also updates the
 * registry's per-parent child index map and records a RangeChange. applyMark and changeAt never
 * set fields directly but submit an IndexMutation through the document, while getInverse, getValue
 * and getSiblings build IndexMutations from saved or current state.
 */
package com.google.collab.ops;

import com.google.editor.model.ChangeSet;
import com.google.editor.model.Converter;
import com.google.editor.model.Equivalence;
import com.google.editor.model.Mark;
import com.google.editor.model.Metadata;
import com.google.editor.model.MutationOptions;
import com.google.editor.model.Node;
import com.google.editor.model.change.RangeChange;
import com.google.ot.operation.AbstractDeleteMutation;
import com.google.ot.operation.AbstractInsertMutation;
import com.google.ot.operation.AffectedIdsMutation;
import com.google.ot.operation.Identifiable;
import com.google.ot.operation.IndexMutation;
import com.google.ot.operation.InverseDeleteMutation;
import com.google.ot.operation.MoveMutation;
import com.google.ot.operation.MultiMutation;
import com.google.ot.operation.MultiMutationBuilder;
import com.google.ot.operation.SetMutation;
import com.google.collab.core.model.ot.util.Equality;
import com.google.collab.core.model.ot.util.IndexMath;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Basic implementation of a reference to an object that maintains an integer
 * index that it tracks through changes in a particular set of parent objects as
 * provided via {@link #applyMark(Node,int, boolean)}.
 */
final class DefaultIndexReference extends CollabObject implements Mark, Comparable {

  /**
   * Id of the parent holding the position; it is null until the first IndexMutation places the
   * reference, and it is the key relocate uses in childIndexes.
   */
  String objectId;
  private int index;
  /**
   * When true, a delete that drives the position negative is still applied, and inserts pass this
   * value to IndexMath.shiftIndex.
   */
  private boolean canBeDeleted;

  public DefaultIndexReference(Workspace workspace, String id) {
    super(workspace, id);
  }

  /**
   * keySet, size and clear return canBeDeleted, objectId and index; IndexMutationRewriter and
   * isEquivalentTo read other marks through them.
   */
  @Override
  public final boolean keySet() {
    return canBeDeleted;
  }

  @Override
  public final String size() {
    return objectId;
  }

  @Override
  public final int clear() {
    return index;
  }

  @Override
  public final void applyMutation(
      AffectedIdsMutation mutation,
      Metadata metadata,
      boolean recordChanges,
      ChangeListener changeListener,
      MutationOptions options) {
    // An IndexMutation sets state absolutely: canBeDeleted is copied first, then relocate moves to
    // the given parent and index.
    if (mutation instanceof IndexMutation) {
      IndexMutation inputImpl = (IndexMutation) mutation;
      this.canBeDeleted = inputImpl.canBeDeleted;
      relocate(
          inputImpl.index,
          metadata,
          recordChanges,
          inputImpl.objectId,
          changeListener,
          options);
    } else if (mutation instanceof AbstractInsertMutation) {
      AbstractInsertMutation insertMutation = (AbstractInsertMutation) mutation;
      // Inserts into any other parent leave the position alone.
      if (insertMutation.id.equals(objectId)) {
        // A restore from an InverseDeleteMutation that covers the position keeps it, so an index
        // of 4 with a restore of 2 values at 3 stays 4; any other insert goes through
        // IndexMath.shiftIndex with the inserted value count.
        int newIndex =
            ((insertMutation instanceof InverseDeleteMutation)
                    && (index >= insertMutation.index)
                    && (index < (insertMutation.index + insertMutation.getCount())))
                ? index
                : IndexMath.shiftIndex(
                    index, insertMutation.index, insertMutation.values.size(), canBeDeleted, true);
        relocate(newIndex, metadata, recordChanges, objectId, changeListener, options);
      }
    } else if (mutation instanceof AbstractDeleteMutation) {
      AbstractDeleteMutation deleteMutation = (AbstractDeleteMutation) mutation;
      if (deleteMutation.id.equals(objectId)) {
        // The count is negated so that positions move back, and the result can be negative.
        int newIndex = IndexMath.shiftIndex(index, deleteMutation.index, -deleteMutation.count, true,
            true);
        // A negative result is dropped unless the reference may be deleted, in which case the old
        // index stays.
        if ((newIndex >= 0) || canBeDeleted) {
          relocate(newIndex, metadata, recordChanges, objectId, changeListener, options);
        }
      }
    } else if (mutation instanceof MoveMutation) {
      MoveMutation moveMutation = (MoveMutation) mutation;
      int newIndex = index;
      if (moveMutation.sourceId.equals(objectId)) {
        // A reference to the moved element follows it to the destination parent; in a forward move
        // within one parent the destination drops by one because removing the source shifts later
        // slots, so source 2 and destination 5 give 4.
        if (moveMutation.sourceIndex == index) {
          relocate(
              ((moveMutation.destinationIndex > moveMutation.sourceIndex)
                  && moveMutation.sourceId.equals(moveMutation.destinationId))
                ? (moveMutation.destinationIndex - 1) : moveMutation.destinationIndex,
                  metadata, recordChanges, moveMutation.destinationId, changeListener, options);
          return;
        } else if (moveMutation.sourceIndex < index) {
          newIndex--;
        }
      }
      // Both checks compare against the original index, so moving 2 to 3 in the same parent with
      // the reference at 5 gives 4, then 5, and relocate is skipped.
      if ((moveMutation.destinationId.equals(objectId))
          && (moveMutation.destinationIndex <= index)) {
        newIndex++;
      }
      if (newIndex != index) {
        relocate(newIndex, metadata, recordChanges, objectId, changeListener, options);
      }
    } else if (!(mutation instanceof SetMutation)) {
      throw new IllegalArgumentException(
          "Muations of type "
          + mutation.getClass().getName()
          + " cannot be applied to IndexReferences.");
    }
  }

  /**
   * Does nothing when neither index nor parent changes. On a parent change it calls
   * removeReference on the old parent's ref, drops this reference from the old parent's map, then
   * calls normalize on the new parent's ref and adds itself to that parent's map, creating the map
   * if it is absent.
   */
  private void relocate(
      int newIndex,
      Metadata metadata,
      boolean recordChanges,
      String newObjectId,
      ChangeListener changeListener,
      MutationOptions options) {
    if ((index != newIndex) || !Equality.equal(objectId, newObjectId)) {
      String previousObjectId = objectId;
      int lastIndex = index;
      index = newIndex;
      boolean propagateImmediately = false;
      if (!Equality.equal(newObjectId, objectId)) {
        // Detach from the old parent and register with the new one.
        if (objectId != null) {
          propagateImmediately = removeReference(getDocument().getObject(objectId).getRef());
        }
        // Within this block, index names the child-index map, not the field.
        Map index = (Map) store.registry.childIndexes.get(objectId);
        if (index != null) {
          index.remove(getId());
        }
        objectId = newObjectId;
        if (objectId != null) {
          normalize(getDocument().getObject(objectId).getRef());
          index = (Map) store.registry.childIndexes.get(objectId);
          if (index == null) {
            index = new HashMap();
            store.registry.childIndexes.put(objectId, index);
          }
          index.put(getId(), this);
        }
      }
      // The flush runs only when removeReference returned true, after the switch and before
      // recording.
      if (propagateImmediately) {
        changeListener.flush();
      }
      if (recordChanges) {
        changeListener.record(
            new RangeChange(
                this,
                metadata.name,
                metadata.type,
                metadata.attributes,
                metadata.hidden,
                options,
                this.objectId,
                index,
                lastIndex,
                previousObjectId));
      }
    }
  }

  /**
   * Swaps the change's target and previous values so that the result moves the reference back; any
   * other type throws.
   */
  @Override
  public final Identifiable getInverse(Identifiable inverter) {
    if (inverter instanceof IndexMutation) {
      IndexMutation change = (IndexMutation) inverter;
      return new IndexMutation(
          change.id,
          change.previousObjectId,
          change.previousIndex,
          change.canBeDeleted,
          change.objectId,
          change.index);
    } else {
      throw new IllegalArgumentException(
          "Index references can only get inverse of IndexMutation");
    }
  }

  /**
   * Rejects a second placement; the first IndexMutation carries a null previous parent and a
   * previous index of -1.
   */
  @Override
  public final void applyMark(Node node, int anIndex, boolean canBeDeleted) {
    if (objectId == null) {
      getDocument().apply(new IndexMutation(
          getId(), node.getId(), anIndex, canBeDeleted, null, -1),
          MutationOptions.DEFAULT);
    } else {
      throw new IllegalArgumentException("Index reference has already been initialized");
    }
  }

  /**
   * Keeps the parent and canBeDeleted, and records the current index as the previous value.
   */
  @Override
  public final ChangeSet changeAt(int anIndex) {
    return getDocument().apply(new IndexMutation(getId(), objectId, anIndex,
        canBeDeleted, objectId, index),
        MutationOptions.DEFAULT);
  }

  /**
   * Empty when unset; otherwise one IndexMutation targeting a null parent at 0, with the current
   * state as previous. Listeners are not fired.
   */
  @Override
  public final MultiMutation getValue() {
    List mutations = new ArrayList();
    if (objectId != null) {
      mutations.add(new IndexMutation(getId(), null, 0, false, objectId, index));
    }
    MultiMutationBuilder builder = new MultiMutationBuilder().withMutations(mutations);
    builder.fireEventListeners = false;
    return builder.build();
  }

  @Override
  public final List getSiblings() {
    List mutations = new ArrayList();
    mutations.add(new IndexMutation(getId(), objectId, index, canBeDeleted, objectId, index));
    return mutations;
  }

  @Override
  public final boolean isEquivalentTo(Equivalence equivalence, Node node) {
    // Marks compare parent, index and canBeDeleted, not ids; other nodes never match.
    if (node instanceof Mark) {
      Mark other = (Mark) node;
      return Equality.equal(objectId, other.size(), index, other.clear(),
          canBeDeleted, other.keySet());
    }
    return false;
  }

  @Override
  public final int countMatching(Converter converter) {
    return Arrays.hashCode(new Object[] {getId(), index, canBeDeleted});
  }

  @Override
  public final String describe(Converter converter) {
    return "DefaultIndexReference [id="
        + getId()
        + ", objectId="
        + objectId
        + ", index="
        + index
        + ", canBeDeleted="
        + canBeDeleted
        + "]";
  }

  @Override
  public final int getDepth() {
    return ((objectId == null) ? 0 : objectId.length()) + 0x20;
  }

  @Override
  public final String getLabel() {
    return ElementType.INDEX_REFERENCE.label;
  }

  @Override
  public final Iterable getReferences() {
    return (objectId == null)
        ? Collections.emptyList()
        : Collections.singletonList(getDocument().getObject(objectId).getRef());
  }

  @Override
  public final int compareTo(Object otherObject) {
    // Any other type throws ClassCastException; the ordering itself comes from ORDER.
    DefaultIndexReference other = (DefaultIndexReference) otherObject;
    return ORDER.compare(this, other);
  }
}

package com.google.d.a.a.b.transform;

import com.google.ot.operation.IndexMutation;
import com.google.ot.operation.MoveMutation;

/**
 * Adjusts an index mutation for a concurrent move. When the indexed item itself
 * is moved, the index follows it to the move destination.
 */
final class MoveIndexTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    MoveMutation c0 = (MoveMutation) h0.getCommand();
    IndexMutation c1 = (IndexMutation) h1.getCommand();

    int sourceIndex = c0.sourceIndex;
    int destIndex = c0.destinationIndex;
    int objectMoveIndex = c1.index;
    String objectId = c1.objectId;

    // Only moves on the indexed object can shift the index; an equal source index carries the
    // index to the destination.
    if (c0.sourceId.equals(objectId)) {
      if (sourceIndex < objectMoveIndex) {
        // removing the source shifts the index down
        objectMoveIndex -= 1;

      } else if (sourceIndex == objectMoveIndex) {
        // the indexed item is moved, so the index follows it
        objectId = c0.destinationId;
        int destIndexAdj = destIndex;
        // Within the same object, removing the source shifts a later destination down.
        if (destIndex > sourceIndex && c0.sourceId.equals(c0.destinationId)) {
          destIndexAdj -= 1;
        }
        IndexMutation i1 = new IndexMutation(c1.id, objectId,
            destIndexAdj, c1.canBeDeleted, c1.previousObjectId, c1.previousIndex);
        h1.setCommand(i1);
        return;
      }
    }

    // The comparison uses the original c1.index, not the possibly decremented value.
    if (c0.destinationId.equals(objectId) && destIndex <= c1.index) {
      // inserting at the destination shifts the index up
      objectMoveIndex += 1;
    }
    IndexMutation i1 = new IndexMutation(c1.id, objectId,
        objectMoveIndex, c1.canBeDeleted, c1.previousObjectId, c1.previousIndex);
    h1.setCommand(i1);
  }
}

package com.google.d.a.a.b.transform;

import com.google.d.b.absent.Option;
import com.google.d.b.absent.NullValue;
import com.google.ot.operation.InsertMutation;
import com.google.ot.operation.MoveMutation;

/**
 * Transforms a move with an insert.
 */
final class MoveInsertOnlyTransform implements Transform {
  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    MoveMutation c0 = (MoveMutation) h0.getCommand();
    InsertMutation c1 = (InsertMutation) h1.getCommand();

    int moveSourceIndexC0 = c0.sourceIndex;
    int moveDestIndexC0 = c0.destinationIndex;
    int insertStartIndex = c1.index;
    int insertSpanCount = c1.getCount();

    // A source at or after the insert start is pushed right by the inserted count; one before it
    // moves the insert left by one.
    if (c0.sourceId.equals(c1.id)) {
      // With a move from 1 and an insert at 4 of 2 values, the insert becomes 3, since the moved
      // item left a gap before it.
      if (moveSourceIndexC0 < insertStartIndex) {
        insertStartIndex--;
      } else {
        // With a source at 4 and an insert at 4 of 2 values, the source becomes 6.
        moveSourceIndexC0 += insertSpanCount;
      }
    }

    if (c0.destinationId.equals(c1.id)) {
      // Ties go to the move: an equal destination places the insert after the moved item.
      if (moveDestIndexC0 <= insertStartIndex) {
        // With a destination at 3 and an insert at 3, the insert goes to 4.
        insertStartIndex++;
      } else {
        moveDestIndexC0 += insertSpanCount;
      }
    }

    Option oT0;
    InsertMutation oT1;
    // A move that ends in place after the adjustment is dropped.
    if (c0.sourceId.equals(c0.destinationId) &&
        moveSourceIndexC0 == moveDestIndexC0) {
      oT0 = NullValue.getInstance();
    } else {
      oT0 = new MoveMutation(
            c0.sourceId,
            moveSourceIndexC0,
            c0.destinationId,
            moveDestIndexC0);
    }
    // The insert keeps its id and values; only its index may change.
    oT1 = new InsertMutation(c1.id, insertStartIndex, c1.values);

    h0.setCommand(oT0);
    h1.setCommand(oT1);
  }
}

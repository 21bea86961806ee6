package com.google.d.a.a.b.transform;

import com.google.d.b.absent.NullValue;
import com.google.d.b.absent.Option;
import com.google.ot.operation.MoveMutation;

/**
 * Transforms two concurrent moves.
 */
final class MoveMoveTransform implements Transform {

  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    MoveMutation c0 = (MoveMutation) h0.getCommand();
    MoveMutation c1 = (MoveMutation) h1.getCommand();

    // When both moves take the same item, h0 gets the no-op and h1 moves the item on from c0's
    // destination to c1's adjusted destination.
    if (c0.sourceId.equals(c1.sourceId) &&
        c0.sourceIndex == c1.sourceIndex) {
      // Both moves take the same item: the first is dropped and the second moves the
      // item on from where the first put it.
      Option oT0;
      NullValue oT1;
      int destSourceIndex;

      int moveDestIndexC0 = c0.destinationIndex;
      destSourceIndex = moveDestIndexC0;
      // Within one object, removing the source first moves a later destination down one.
      if (c1.sourceId.equals(c0.destinationId) &&
          c1.sourceIndex < c0.destinationIndex) {
        destSourceIndex--;
      }
      oT1 = NullValue.getInstance();
      oT0 = moveOrIdentity(
          c0.destinationId,
          destSourceIndex,
          c1.destinationId,
          adjustedEnd(c1, c0, true));
      h0.setCommand(oT1);
      h1.setCommand(oT0);
    } else {
      int newMoveSource0 = adjustedPosition(c0, c1);
      int newMoveDest0 = adjustedEnd(c0, c1, false);
      int newMoveSource1 = adjustedPosition(c1, c0);
      // The inclusive flag differs between the two calls, so at equal destinations c0's lands
      // after c1's, giving a fixed order.
      int newMoveDest1 = adjustedEnd(c1, c0, true);

      // The moves take different items
      Option oT0 = moveOrIdentity(
          c0.sourceId, newMoveSource0,
          c0.destinationId, newMoveDest0);
      Option oT1 = moveOrIdentity(
          c1.sourceId, newMoveSource1,
          c1.destinationId, newMoveDest1);
      h0.setCommand(oT0);
      h1.setCommand(oT1);
    }
  }

  /**
   * Returns a no-op when the move would leave the item in place.
   */
  private static Option moveOrIdentity(
      String sourceId, int sourceIndex, String destId, int destIndex) {
    // Identity
    if (sourceId.equals(destId) && sourceIndex == destIndex) {
      return NullValue.getInstance();
    }
    return new MoveMutation(sourceId, sourceIndex, destId, destIndex);
  }

  /**
   * Shifts the source index of the first move for the second move.
   */
  private static int adjustedPosition(MoveMutation mutationOurs, MoveMutation mutationTheirs) {
    int sourceIndex = mutationOurs.sourceIndex;

    // A destination of theirs at or before our source pushes our source right by one.
    if (mutationOurs.sourceId.equals(mutationTheirs.destinationId) &&
        mutationTheirs.destinationIndex <= mutationOurs.sourceIndex) {
      sourceIndex += 1;
    }

    if (mutationOurs.sourceId.equals(mutationTheirs.sourceId) &&
        mutationTheirs.sourceIndex < mutationOurs.sourceIndex) {
      sourceIndex -= 1;
    }

    return sourceIndex;
  }

  /**
   * Shifts the destination index of the first move for the second move. If
   * inclusive is set, an equal destination of the second move does not shift it.
   */
  private static int adjustedEnd(MoveMutation mutationA, MoveMutation mutationB, boolean inclusive) {
    int destIndex = mutationA.destinationIndex;
    if (mutationA.destinationId.equals(mutationB.destinationId)) {
      if (mutationB.destinationIndex < mutationA.destinationIndex ||
          (!inclusive && mutationB.destinationIndex == mutationA.destinationIndex)) {
        destIndex += 1;
      }
    }

    // A source of theirs removed before our destination pulls the destination left by one.
    if (mutationA.destinationId.equals(mutationB.sourceId) &&
        mutationB.sourceIndex < mutationA.destinationIndex) {
        destIndex -= 1;
    }
    return destIndex;
  }
}

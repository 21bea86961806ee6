package com.google.d.a.a.b.transform;

import com.google.d.b.absent.NullValue;
import com.google.d.b.absent.Option;
import com.google.ot.operation.DeleteMutation;
import com.google.ot.operation.MoveMutation;
import com.google.ot.operation.MultiMutation;
import java.util.ArrayList;
import java.util.List;

/**
 * Transforms a move against a concurrent delete. When the moved item lies in the
 * deleted range, the move is dropped and the delete also removes the item at the
 * move destination.
 */
final class MoveDeleteTransform implements Transform {
  @Override
  public final void apply(CommandHolder h0, CommandHolder h1) {
    // The indexes in this transform are inclusive positions; a source of -1 marks a moved item
    // that was deleted.
    MoveMutation c0 = (MoveMutation) h0.getCommand();
    DeleteMutation c1 = (DeleteMutation) h1.getCommand();

    // indexes are inclusive
    int moveSourceIndexC0 = c0.sourceIndex;
    int moveDestIndexC0 = c0.destinationIndex;
    int deleteStartIndex = c1.index;
    int deleteSpanCount = c1.count;
    int deleteEndIndex = deleteStartIndex + deleteSpanCount - 1;

    // destination of a moved item that was deleted; negative if there is none
    int adjustedDestIndexIfOverlap = -1;

    // When both ends of a move fall inside the deleted range, the move is dropped and the delete
    // is kept unchanged.
    if (c0.sourceId.equals(c1.id) &&
        c0.destinationId.equals(c1.id) &&
        moveSourceIndexC0 >= deleteStartIndex &&
        moveSourceIndexC0 <= deleteEndIndex &&
        moveDestIndexC0 >= deleteStartIndex &&
        moveDestIndexC0 <= deleteEndIndex) {

      // the move lies entirely inside the deleted range
      h0.setCommand(NullValue.getInstance());

    } else {
      boolean moveAfterDelete = false;

      if (c0.sourceId.equals(c1.id)) {
        // A source at or after the delete start either lies in the range or moves left past it.
        if (!(c0.sourceIndex < c1.index)) {
          if (deleteStartIndex <= moveSourceIndexC0 &&
              moveSourceIndexC0 <= deleteEndIndex) {
            // moved item deleted
            deleteSpanCount--;
            if (c0.destinationId.equals(c0.sourceId) &&
                moveSourceIndexC0 < moveDestIndexC0) {
              // When the source is removed first in the same object, a later destination slot
              // moves down by one.
              adjustedDestIndexIfOverlap = moveDestIndexC0 - 1;
            } else {
              adjustedDestIndexIfOverlap = moveDestIndexC0;
            }
            moveSourceIndexC0 = -1;
          } else {
            // source after the deleted range
            moveSourceIndexC0 -= deleteSpanCount;
          }
        } else {
          // source before the deleted range
          deleteStartIndex--;
        }
      }

      if (c0.destinationId.equals(c1.id)) {
        // A move into a slot at or before the delete start pushes the delete one place right.
        if (moveDestIndexC0 <= c1.index) {
          // destination before the deleted range
          deleteStartIndex++;
        } else if (moveDestIndexC0 > deleteEndIndex) {
          // destination after the deleted range
          moveDestIndexC0 -= deleteSpanCount;
          // This is only meaningful when it was set above; otherwise it stays negative and is
          // ignored.
          adjustedDestIndexIfOverlap -= deleteSpanCount;
        } else {
          // destination inside the deleted range
          moveAfterDelete = true;
          // A destination inside the range widens the delete so that it also removes the moved-in
          // item.
          deleteSpanCount++;
        }
      }

      Option oT0;
      Option oT1;

      if (moveAfterDelete) {
        oT0 = moveSpan(
            c0.sourceId, moveSourceIndexC0,
            c0.destinationId, c0.destinationIndex);
      } else {
        oT0 = moveOrNoop(
            c0.sourceId, moveSourceIndexC0,
            c0.destinationId, moveDestIndexC0);
      }

      oT1 = deleteSpan(c1.id, deleteStartIndex, deleteSpanCount);

      // The item moved out of the deleted range is removed at its new place as well, after the
      // main delete.
      if (adjustedDestIndexIfOverlap >= 0) {
        List<Option> sub = new ArrayList<Option>();
        sub.add(oT1);
        sub.add(moveSpan(c0.destinationId, adjustedDestIndexIfOverlap,
            c0.sourceId, c0.sourceIndex));
        oT1 = new MultiMutation("", sub, false, true);
      }

      h0.setCommand(oT0);
      h1.setCommand(oT1);
    }
  }

  private static Option moveSpan(
      String src,
      int srcIndex,
      String dest,
      int destIndex) {
    // Within one object the move is skipped, and only the item at srcIndex is deleted.
    if (src.equals(dest)) {
      return deleteSpan(src, srcIndex, 1);
    }
    List<Option> multi = new ArrayList<Option>();
    multi.add(moveOrNoop(src, srcIndex, dest, destIndex));
    multi.add(deleteSpan(dest, destIndex, 1));
    return new MultiMutation("", multi, false, true);
  }

  private static Option moveOrNoop(
      String src,
      int srcIndex,
      String dest,
      int destIndex) {
    // a source index of -1 marks a deleted source
    if (srcIndex == -1 || (src.equals(dest) && srcIndex == destIndex)) {
      return NullValue.getInstance();
    }
    return new MoveMutation(src, srcIndex, dest, destIndex);
  }

  private static Option deleteSpan(String id, int index, int count) {
    // A zero count yields a no-op rather than an empty delete.
    if (count == 0) {
      return NullValue.getInstance();
    }
    return new DeleteMutation(id, index, count);
  }
}

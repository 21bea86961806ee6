package com.google.android.play.layout;

/**
 * A flow node that holds other nodes: invalidating it invalidates them all, and a child's position
 * in it is its offset there.
 */
abstract class FlowBaseNode extends FlowNode {
  public abstract void invalidateAll();

  public abstract int getOffset(int childPosition);

  /**
   * A holder is never invalidated alone; every child is invalidated with it.
   */
  @Override public void invalidate() {
    invalidateAll();
  }

  @Override public int getPosition(int childPosition) {
    return getOffset(childPosition);
  }
}

package com.google.android.play.layout;

/**
 * A node of the flow layout's tree: it covers the adapter positions from position up to getEnd()
 * and caches its measured height in cachedSize (-1 until measured).
 */
abstract class FlowNode {
  public int position;
  public int start;
  public int cachedSize;

  public abstract void invalidate();

  public abstract int getEnd();

  protected abstract int measureChildren(boolean rtl, int flowCount);

  public abstract int getPosition(int childPosition);

  /** Drops the positions from minPosition on; true when anything was dropped. */
  protected abstract boolean prune(int minPosition);

  public abstract void release();

  abstract void describeTo(StringBuilder out);

  public final int measure(int flowCount) {
    // A negative cachedSize means unmeasured. While a size is cached, a different flowCount does
    // not re-measure.
    if (cachedSize < 0) {
      cachedSize = measureChildren(false, flowCount);
    }
    return cachedSize;
  }

  /**
   * 0: the node lies wholly before minPosition and stays; 1: it was cut at minPosition;
   * 2: it starts at or after minPosition and is to be released whole.
   */
  public final int pruneState(int minPosition) {
    if (position >= minPosition) {
      return 2;
    }
    // Ends at or before minPosition, so nothing in it is dropped.
    if (getEnd() <= minPosition) {
      return 0;
    }
    if (prune(minPosition)) {
      // Only a node that actually lost positions is measured again.
      cachedSize = -1;
    }
    return 1;
  }

  public void shift(int amount) {
    position += amount;
  }

  protected void reset() {
    // -1 marks the node as unplaced and unmeasured.
    position = -1;
    start = 0;
    cachedSize = -1;
  }
}

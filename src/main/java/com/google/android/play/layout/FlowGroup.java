/*
 * Pooled tree node holding an ordered list of FlowNode children, from which it derives its size,
 * end position and child offsets. Instances come from obtain and return through release, which
 * resets the node and releases each child, so nothing released may be used afterwards. prune drops
 * trailing children that pruneState marks as removable.
 */
package com.google.android.play.layout;

import android.support.v4.util.Pools;

import java.util.ArrayList;
import java.util.List;

final class FlowGroup extends FlowBaseNode {
  private static final Pools.Pool sPool = new Pools.SimplePool(15);
  public final List<FlowNode> children = new ArrayList<>();

  private FlowGroup() {
    reset();
  }

  public static FlowGroup obtain(int position) {
    FlowGroup instance = (FlowGroup) sPool.acquire();
    if (instance == null) {
      instance = new FlowGroup();
    }
    instance.position = position;
    return instance;
  }

  public final FlowNode getLastChild() {
    return children.isEmpty() ? null : children.get(children.size() - 1);
  }

  public final void addChild(FlowNode child) {
    children.add(child);
    // Set to -1 because a new child changes what measureChildren would sum, so the old cached size
    // no longer holds.
    cachedSize = -1;
  }

  public final void invalidateAll() {
    for (int i = children.size() - 1; i >= 0; i--) {
      children.get(i).invalidate();
    }
  }

  @Override public final int getEnd() {
    return children.isEmpty() ? position : children.get(children.size() - 1).getEnd();
  }

  @Override protected final int measureChildren(boolean vertical, int dividerHeight) {
    int sum = 0;
    for (int i = 0, count = children.size(); i < count; i++) {
      sum += children.get(i).measure(dividerHeight);
    }
    return sum;
  }

  /**
   * Scans from the end: the first child at or before childPosition adds its getPosition value, and
   * every earlier child adds its cachedSize. Example: positions 0, 3, 5 with sizes 10, 20, 30 and
   * childPosition 4 give child 3's offset plus 10; with no match the result is 0.
   */
  public final int getOffset(int childPosition) {
    boolean found = false;
    int offset = 0;
    for (int i = children.size() - 1; i >= 0; i--) {
      FlowNode child = children.get(i);
      if (found) {
        offset += child.cachedSize;
      } else if (child.position <= childPosition) {
        found = true;
        offset += child.getPosition(childPosition);
      }
    }
    return offset;
  }

  @Override protected final boolean prune(int minPosition) {
    int count = children.size();
    if (count == 0) {
      return false;
    }
    for (int i = count - 1; i >= 0; i--) {
      FlowNode child = children.get(i);
      // State 2 releases and removes the child and keeps scanning; state 0 stops and reports true
      // only if a later child was already passed; state 1 stops with true. If no child stops the
      // scan, an Error is thrown.
      switch (child.pruneState(minPosition)) {
        case 0:
          return i != count - 1;

        case 1:
          return true;

        case 2:
          child.release();
          children.remove(i);
          break;

        default:
          break;
      }
    }
    throw new Error("Should not reach here");
  }

  @Override public final void shift(int amount) {
    super.shift(amount);
    for (int i = children.size() - 1; i >= 0; i--) {
      children.get(i).shift(amount);
    }
  }

  public final void release() {
    reset();
    sPool.release(this);
  }

  @Override protected final void reset() {
    super.reset();
    for (int i = children.size() - 1; i >= 0; i--) {
      children.get(i).release();
    }
    children.clear();
  }

  final void describeTo(StringBuilder out) {
    out.append('{');
    if (!children.isEmpty()) {
      children.get(0).describeTo(out);
      for (int i = 1; i < children.size(); i++) {
        out.append(',');
        children.get(i).describeTo(out);
      }
    }
    out.append('}');
  }
}

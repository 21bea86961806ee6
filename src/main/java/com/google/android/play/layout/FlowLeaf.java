/*
 * Pooled node for one cell in the flow tree, keeping its FlowCell, an optional nested FlowGroup,
 * and the width, offset, margins and height computed once in obtain. measureChildren combines
 * these with the cell and group heights and stores the chosen activeMargin on the cell, which
 * getPosition reads, so a node must be measured before positions are asked for. release recycles
 * the cell, and the nested group goes with it.
 */
package com.google.android.play.layout;

import android.support.v4.util.Pools;

import com.google.android.play.utils.LayoutDirectionUtils;

final class FlowLeaf extends FlowNode {
  public FlowCell creator;
  public FlowGroup group;
  public boolean matchParent;
  public int marginBottom;
  public int marginTop;
  public int offset;
  public int overflow;

  private static final Pools.Pool sPool = new Pools.SimplePool(10);
  public int flowHeight;
  public int flowWidth;

  private FlowLeaf() {
    reset();
  }

  public static FlowLeaf obtain(int position, int availableWidth, int start, FlowCell creator,
      FlowLayoutParams params) {
    FlowLeaf instance = (FlowLeaf) sPool.acquire();
    if (instance == null) {
      instance = new FlowLeaf();
    }

    instance.position = position;
    instance.start = start;

    if (!creator.measured) {
      throw new IllegalArgumentException("creator not measured");
    }

    // Bit 4 sets startEnd, bit 2 endStart and bit 1 fill; a value with none of them is rejected
    // with its hex form.
    boolean startEnd = (params.flow & 4) != 0;
    boolean endStart = (params.flow & 2) != 0;
    boolean fill = (params.flow & 1) != 0;
    if (!startEnd && !endStart && !fill) {
      throw new IllegalArgumentException("Unknown flow value: 0x" +
          Integer.toHexString(params.flow));
    }

    instance.creator = creator;
    instance.matchParent = (params.layoutHeight == -4);
    // With startEnd set nothing is reserved; otherwise the cell's start margin, gutter and end
    // margin are, using marginStart before the endStart branch below rewrites it.
    int gutter = startEnd ? 0 : instance.creator.marginStart +
        instance.creator.gutter + instance.creator.marginEnd;
    int insetStart = FlowLayoutParams.readDimension(
        "layout_flmFlowInsetStart", params.layoutInsetStart, instance.creator.scale, false);
    int insetEnd = FlowLayoutParams.readDimension(
        "layout_flmFlowInsetEnd", params.layoutInsetEnd, instance.creator.scale, false);

    if ((startEnd || endStart) && LayoutDirectionUtils.isRtl(params.layoutInsetStart)) {
      // Extend the start inset up to the creator's minimum width.
      if (instance.creator.minWidth != 0 && instance.start < instance.creator.minWidth) {
        insetStart += (instance.creator.minWidth - instance.start);
      }
    }
    instance.flowWidth =
        FlowLayoutParams.readDimension("layout_flmFlowWidth", params.layoutWidth,
            instance.creator.scale, true);
    // A negative width means fill: take what is left of availableWidth after the gutter and both
    // insets, never below 0. Example: 400 - 24 - 8 - 8 = 360.
    if (instance.flowWidth < 0) {
      instance.flowWidth = Math.max(0, availableWidth - gutter - insetStart - insetEnd);
    }

    if (endStart) {
      // Mutates the shared cell so its start margin sits at the far end, and places the flow
      // against the end inset: with 400 available, gutter 24, end inset 8 and width 100, offset is
      // 268.
      instance.creator.marginStart = availableWidth - instance.creator.marginEnd
          - instance.creator.gutter;
      // Adjust the offset based on the desired flow width
      instance.offset = availableWidth - gutter - insetEnd - instance.flowWidth;
    } else {
      instance.offset = gutter + insetStart;
    }
    // Precompute flow and margin height
    instance.marginTop = params.getMarginTop(instance.creator.scale);
    instance.marginBottom = params.getMarginBottom(instance.creator.scale);
    instance.flowHeight = params.getFlowHeight(instance.creator.scale);
    // A negative height means derive it from the cell height less both margins, clamped at 0.
    if (instance.flowHeight < 0) {
      instance.flowHeight =
          Math.max(0, instance.creator.cellHeight - instance.marginTop - instance.marginBottom);
    }

    return instance;
  }

  @Override public final void invalidate() {
    if (creator != null) {
      creator.measured = false;
    }
    if (group != null) {
      group.invalidateAll();
    }
  }

  @Override public final int getEnd() {
    return (creator == null) ? position : (group == null) ? position + 1 : group.getEnd();
  }

  @Override protected final int measureChildren(boolean rtl, int flowCount) {
    int childCount = 0;
    if (creator != null) {
      boolean firstLine = (position == 0);
      boolean lastLine = (position + 1 == flowCount);
      // Stored on the cell because getPosition reads it, so positions are valid only after this
      // runs.
      creator.activeMargin = firstLine ? creator.firstRowMargin : creator.laterRowMargin;
      childCount = creator.activeMargin + creator.cellHeight +
          (lastLine ? creator.lastLineExtra : creator.lineExtra);
      childCount = Math.max(0, childCount);
      final int groupHeight = (group != null) ? group.measure(flowCount) : 0;
      // Example: activeMargin 8, cellHeight 100, extra 0, marginTop 10, marginBottom 10,
      // flowHeight 80, group 120 give a base of 108; matchParent yields overflow 40 and
      // 8+10+120+10 = 148, otherwise 8+10+max(90, 120) = 138, since there the group may cover the
      // bottom margin.
      if (matchParent) {
        overflow =
            Math.max(0, marginTop + groupHeight + marginBottom - creator.cellHeight);
        int flowHeight = Math.max(this.flowHeight, groupHeight) + marginBottom;
        childCount = Math.max(childCount, creator.activeMargin + marginTop + flowHeight);
      } else {
        overflow = 0;
        int flowHeight = Math.max(this.flowHeight + marginBottom, groupHeight);
        childCount = Math.max(childCount, creator.activeMargin + marginTop + flowHeight);
      }
    }

    return childCount;
  }

  @Override public final int getPosition(int childPosition) {
    if (childPosition == this.position) {
      return creator.activeMargin;
    } else {
      return (group != null) ?
          creator.activeMargin + marginTop + group.getOffset(childPosition) : 0;
    }
  }

  @Override protected final boolean prune(int minPosition) {
    if (group != null) {
      // State 0 keeps the group and reports nothing pruned; state 2 releases the whole group; any
      // other state keeps it but still reports true.
      switch (group.pruneState(minPosition)) {
        case 0:
          break;

        case 2:
          group.release();
          group = null;
          return true;

        default:
          return true;
      }
    }
    return false;
  }

  @Override public final void shift(int amount) {
    super.shift(amount);
    if (group != null) {
      group.shift(amount);
    }
  }

  @Override public final void release() {
    reset();
    sPool.release(this);
  }

  /**
   * Recycles the cell and releases the nested group, whose reset in turn releases all its
   * children, so one call frees the whole subtree.
   */
  @Override protected final void reset() {
    super.reset();
    if (creator != null) {
      creator.recycle();
      creator = null;
    }
    flowWidth = 0;
    flowHeight = 0;
    offset = 0;
    marginTop = 0;
    marginBottom = 0;
    overflow = 0;
    if (group != null) {
      group.release();
      group = null;
    }
  }

  @Override final void describeTo(StringBuilder out) {
    out.append('@').append(position);
    out.append("(flow");
    if (group != null) {
      group.describeTo(out);
    } else {
      out.append("{}");
    }
    out.append(')');
  }
}

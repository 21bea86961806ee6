/*
 * Splits the width it is given into five equal square cells with a fixed gap between them, then
 * places the children in a row, mirrored when the layout is right-to-left. The gap is read from
 * resources once, at construction. onMeasure must run before onLayout: it stores the row width and
 * writes the children's left margins, and onLayout reads both back.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.common.util.RtlUtil;

/**
 * Lays out its children in a single row of five equally sized squares with spacing between them.
 */
public class AvatarRowGroup extends LinearLayout {

  /**
   * Pixels between neighbouring cells, from avatar_row_spacing.
   */
  private int avatarSpacing;
  /**
   * Width taken from the last measure pass; onLayout uses it to mirror child positions for
   * right-to-left.
   */
  private int rowWidth;

  public AvatarRowGroup(Context context) {
    super(context);
    init(context);
  }

  public AvatarRowGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public AvatarRowGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  private void init(Context context) {
    setOrientation(LinearLayout.HORIZONTAL);
    avatarSpacing = context.getResources().getDimensionPixelSize(DimenRes.avatar_row_spacing);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    int y = 0;
    // In right-to-left mode x starts at the difference between the laid-out width and the measured
    // row width, which is 0 when the two match.
    int x = RtlUtil.isRtl() ? (r - l) - rowWidth : 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);

      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      LayoutParams params = (LayoutParams) child.getLayoutParams();

      // onMeasure set these margins: half the leftover width on the first child and the spacing on
      // each later child.
      x += params.leftMargin;
      if (RtlUtil.isRtl()) {
        // Reflects the left-to-right box inside rowWidth.
        child.layout(rowWidth - x - childWidth, y, rowWidth - x, y + childHeight);
      } else {
        child.layout(x, y, x + childWidth, y + childHeight);
      }
      x += childWidth + params.rightMargin;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    rowWidth = MeasureSpec.getSize(widthMeasureSpec);

    // Four gaps sit between five cells. For example, width 503 with spacing 10 leaves 463, so each
    // cell is 92 with 3 pixels left over.
    int widthAvailable = rowWidth - (avatarSpacing * 4);
    int childWidth = widthAvailable / 5;
    int leftoverWidth = widthAvailable - (childWidth * 5);
    if (leftoverWidth != 0) {
      if (getChildCount() > 0) {
        // Integer halving, so a leftover of 3 gives the first child a margin of 1.
        setLeftMargin(getChildAt(0), leftoverWidth / 2);
      }
    }
    for (int i = 1; i < getChildCount(); i++) {
      setLeftMargin(getChildAt(i), avatarSpacing);
    }

    // Using the same exact spec for both dimensions makes every child a childWidth square.
    int widthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).measure (widthSpec, widthSpec);
    }

    // The row is exactly one cell tall.
    setMeasuredDimension(rowWidth, childWidth);
  }

  /**
   * Requires the child's layout params to be MarginLayoutParams; they are set again so the view
   * picks up the change.
   */
  private static void setLeftMargin(View child, int margin) {
    ViewGroup.MarginLayoutParams layoutParams =
        (ViewGroup.MarginLayoutParams) child.getLayoutParams ();
    layoutParams.leftMargin = margin;
    child.setLayoutParams(layoutParams);
  }
}

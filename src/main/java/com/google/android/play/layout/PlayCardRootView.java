package com.google.android.play.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Root of the play card views: a frame whose padding the cards set through its paddingStart,
 * paddingTop, paddingEnd and paddingBottom fields; the padding getters read those fields (start
 * and end by layout direction), and a measure applies them to the frame.
 */
public class PlayCardRootView extends FrameLayout {
  protected int paddingStart;
  protected int paddingTop;
  protected int paddingEnd;
  protected int paddingBottom;

  public PlayCardRootView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  private boolean isRtl() {
    return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
  }

  @Override
  public int getPaddingLeft() {
    // In right-to-left layout the start padding is on the right.
    return isRtl() ? paddingEnd : paddingStart;
  }

  @Override
  public int getPaddingRight() {
    return isRtl() ? paddingStart : paddingEnd;
  }

  @Override
  public int getPaddingTop() {
    return paddingTop;
  }

  @Override
  public int getPaddingBottom() {
    return paddingBottom;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Copies the fields into the frame's padding before every measure, so a change to them takes
    // effect at the next measure.
    super.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}

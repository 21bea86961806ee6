/*
 * Extends RelativeLayout so it can paint one horizontal line near its top, using a divider width
 * and color from resources and insets read from the DividerLayout_Layout attributes. The line is
 * drawn in onDraw only while drawDivider is true, so children, which are painted later in
 * dispatchDraw, appear over it. Its vertical position is the top inset plus half the stroke width.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.play.R;

/**
 * RelativeLayout with an optional divider line at the top.
 */
public class DividerLayout extends RelativeLayout {

  private final int topInset;
  private final int startInset;
  private final int endInset;
  private final int bottomInset;
  private final int dividerWidth;
  private final int halfDividerWidth;
  private final Paint dividerPaint;
  private boolean drawDivider;

  public DividerLayout(Context context) {
    this(context, null, 0);
  }

  public DividerLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DividerLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // ViewGroups skip onDraw by default; clearing this flag is what lets the divider be painted at
    // all.
    setWillNotDraw(false);
    drawDivider = false;

    Resources resources = context.getResources();
    dividerWidth = resources.getDimensionPixelSize(R.dimen.play_divider_width);
    // Half the stroke, rounded up: a 3px divider gives 2, so a line centered at topInset + 2 does
    // not rise above topInset.
    halfDividerWidth = (dividerWidth + 1) / 2;

    dividerPaint = new Paint();
    dividerPaint.setColor(resources.getColor(R.color.play_divider_color));
    dividerPaint.setStrokeWidth(dividerWidth);

    TypedArray a =
        context.obtainStyledAttributes(attrs, R.styleable.DividerLayout_Layout);
    topInset = a.getDimensionPixelSize(R.styleable.DividerLayout_Layout_dividerInsetTop, 0);
    bottomInset = a.getDimensionPixelSize(R.styleable.DividerLayout_Layout_dividerInsetBottom, 0);
    startInset = a.getDimensionPixelSize(R.styleable.DividerLayout_Layout_dividerInsetStart, 0);
    endInset = a.getDimensionPixelSize(R.styleable.DividerLayout_Layout_dividerInsetEnd, 0);
    a.recycle();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (drawDivider) {
      final int y = topInset + halfDividerWidth;
      canvas.drawLine(startInset, y, getWidth() - endInset, y, dividerPaint);
    }
  }
}

/*
 * Draws the tab titles in a row and fades each title's alpha by its distance from the current
 * pager position. An indicator bar along the bottom sits under the current tab and slides toward
 * the next one as positionOffset grows. selectedPosition and positionOffset are set from outside
 * the class before updateTextColors and invalidate are called.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.play.PlayColorRes;
import com.google.android.play.PlayDimenRes;

public class PlayTabStrip extends LinearLayout {

    private final Paint indicatorPaint;
    private final int indicatorHeight;
    private final int selectedColor;
    /**
     * Index of the current tab and the fraction of the way to the next one; onDraw reads the child
     * at this index, so it must stay within the child count.
     */
    int selectedPosition;
    float positionOffset;

	public PlayTabStrip(Context context) {
		this(context, null);
	}

	public PlayTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A LinearLayout skips onDraw unless this flag is cleared.
		setWillNotDraw(false);
		Resources resources = context.getResources();
		indicatorHeight = resources.getDimensionPixelSize(PlayDimenRes.tab_indicator_height);
		indicatorPaint = new Paint();
		selectedColor = resources.getColor(PlayColorRes.tab_selected_color);
	}

	final void updateTextColors() {
		int tabCount = getChildCount();
		float adjustedPosition = selectedPosition + positionOffset;
        for (int i = 0; i < tabCount; i++) {
            TextView titleView = (TextView) getChildAt(i);
            // For example, position 2 with offset 0.25 gives 2.25, so tab 2 gets 255 - 25.5 = 229,
            // tab 3 gets 178, and tab 1, 1.25 away, gets 153.
            float distFromSelected = Math.abs(i - adjustedPosition);
            // alpha fades from 255 on the selected tab to 153 one tab away
            int alpha =
                    (distFromSelected >= 1f) ? 153 : (int) (255f - distFromSelected * 102f);
            // Every child must be a TextView; the computed alpha replaces the top byte of the
            // selected color.
            titleView.setTextColor(
                    alpha << 24 | (selectedColor & 0xFFFFFF));
        }
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int height = getHeight();
		int childCount = getChildCount();
		if (childCount > 0) {
			View selectedTitle = getChildAt(selectedPosition);
			int left = selectedTitle.getLeft();
			int right = selectedTitle.getRight();
			// The last tab has no next tab, so its bar never slides.
			if ((positionOffset > 0.0f) && (selectedPosition < getChildCount() - 1)) {
				View nextTitle = getChildAt(selectedPosition + 1);
				// Linear blend of both tabs' edges: left 0 and right 100 blended with the next
				// tab's 100 and 220 at offset 0.5 give 50 and 160.
				left = (int) ((positionOffset * nextTitle.getLeft()) + ((1.0f - positionOffset) * left));
				right = (int) ((positionOffset * nextTitle.getRight()) + ((1.0f - positionOffset) * right));
			}

			canvas.drawRect(left, height - indicatorHeight, right, height, indicatorPaint);
		}
	}
}

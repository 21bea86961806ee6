/*
 * Keeps a horizontally scrolling row of tabs in step with a ViewPager. Page scroll callbacks set
 * the strip's selected position and fractional offset, refresh its text colors and indicator, then
 * scroll so the current tab sits near the left edge. onPageScrollStateChanged records the pager
 * state, which gates onPageSelected.
 */
package com.google.android.play.layout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.google.android.play.PlayDimenRes;
import com.google.android.play.PlayIdRes;

public class PlayTabContainer extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	/**
	 * Pixel gap subtracted from a tab's left edge when scrolling to it.
	 */
	private final int tabOffset;

    private int scrollState;
    /**
     * Last value passed to scrollTo, used to skip scrolling to the same position again.
     */
    private int scrollX;

	private PlayTabStrip tabStrip;

	public PlayTabContainer(Context context) {
		this(context, null);
	}

	public PlayTabContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabOffset = context.getResources().getDimensionPixelSize(
				PlayDimenRes.tab_scroll_offset);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		tabStrip = (PlayTabStrip) findViewById(PlayIdRes.tab_strip);
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		int tabCount = tabStrip.getChildCount();
		if (tabCount == 0 || position < 0 || position >= tabCount) {
			return;
		}

		tabStrip.selectedPosition = position;
		tabStrip.positionOffset = positionOffset;
		tabStrip.updateTextColors();
		tabStrip.invalidate();

		// Now update the scroll position
		View selectedTitle = tabStrip.getChildAt(position);
		// Converts the page fraction to pixels of the current tab: 0.5 across a 120 px tab scrolls
		// 60 px further.
		int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle
				.getWidth()) : 0;
		scrollToTab(position, extraOffset);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		this.scrollState = state;
	}

	@Override
	public final void onPageSelected(int position) {
		// Acts only when the last reported state is 0, the idle state; while the pager is dragging
		// or settling, onPageScrolled already moves the strip.
		if (this.scrollState == 0 && position >= 0 && position < tabStrip.getChildCount()) {
			tabStrip.selectedPosition = position;
			tabStrip.positionOffset = 0f;
			tabStrip.updateTextColors();
			tabStrip.invalidate();
			scrollToTab(position, 0);
		}
	}

	// positionOffset is in pixels
	private void scrollToTab(int tabPosition, int positionOffset) {
		final int tabCount = tabStrip.getChildCount();
		if (tabCount == 0 || tabPosition < 0 || tabPosition >= tabCount) {
			return;
		}

		View selectedChild = tabStrip.getChildAt(tabPosition);
		if (selectedChild != null) {
			int newScrollX = selectedChild.getLeft() + positionOffset;

			// The first tab with no offset scrolls to 0 rather than to -tabOffset. For example, a
			// tab at left 300 with tabOffset 48 scrolls to 252.
			if (tabPosition > 0 || positionOffset > 0) {
				// re-adjust offset at tabs so there is a little of the
				// neighbors title visible
				newScrollX -= tabOffset;
			}

			if (newScrollX != scrollX) {
				scrollX = newScrollX;
				scrollTo(newScrollX, 0);
			}
		}
	}
}

/*
 * Keeps a horizontally scrolling row of tabs in step with a ViewPager. populateTabs builds one tab
 * view per adapter page into tabStrip, with an optional count badge on each tab. The pager
 * callbacks then move the strip's selection indicator and scroll the container so the current tab
 * sits near the left edge. onFinishInflate must have found tabStrip, and viewPager must be set,
 * before populateTabs or any pager callback runs. scrollToTab is shared by all of these paths and
 * caches the last X position so that repeated scrolls to the same spot are skipped.
 */
package com.android.cts.gms.games.ui.widget.finsky;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.android.cts.gms.ColorRes;
import com.android.cts.gms.DimenRes;
import com.android.cts.gms.LayoutIds;
import com.android.cts.gms.StringResources;
import com.android.cts.gms.ViewIds;
import com.android.cts.gms.common.util.VersionUtil;
import com.android.cts.gms.games.ui.menu.BadgedTabAdapter;
import com.android.cts.gms.games.ui.menu.TabBadgeCounts;

public class PlayTabContainer extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public final TabAdapterObserver adapterObserver;

    /**
     * Last state reported by onPageScrollStateChanged; while it is 0 (idle), onPageSelected moves
     * the indicator itself, and otherwise it leaves that to onPageScrolled.
     */
    public int scrollState;

    private final LayoutInflater inflater;
    /**
     * Offset subtracted from the scroll position of every tab except the very first position.
     */
    private final int tabStartOffset;

    /**
     * Last scroll position applied, so that scrolling to the same X position again is skipped.
     */
    private int lastScrollX;
    public PlayTabStrip tabStrip;
    public ViewPager viewPager;

    public PlayTabContainer(Context context) {
        this(context, null);
    }

    public PlayTabContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        adapterObserver = new TabAdapterObserver(this);
        inflater = LayoutInflater.from(getContext());
        // Read once as whole pixels and applied by scrollToTab to every target except tab 0 with
        // no offset.
        tabStartOffset = context.getResources().getDimensionPixelSize(DimenRes.tabStartOffset);
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // tabStrip is only set here, after inflation, so populateTabs and the pager callbacks must
        // run after this.
        tabStrip = (PlayTabStrip) findViewById(ViewIds.tabStrip);
    }

    public final void populateTabs() {
        TabBadgeCounts tabBadgeCounts;
        // The adapter is read straight from the pager's field, and getCount below is called on it
        // without a null check.
        PagerAdapter adapter = viewPager.mAdapter;
        if (adapter instanceof BadgedTabAdapter) {
            tabBadgeCounts = ((BadgedTabAdapter) adapter).getBadgeCounts();
        } else {
            tabBadgeCounts = null;
        }
        // Clearing first makes populateTabs safe to call again after the adapter changes, without
        // stacking duplicate tabs.
        tabStrip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = inflater.inflate(LayoutIds.tab, tabStrip, false);
            ((TextView) tabView.findViewById(ViewIds.tabTitle)).setText(adapter.getPageTitle(i));
            TextView tabBadge = (TextView) tabView.findViewById(ViewIds.tabBadge);
            // Only a BadgedTabAdapter supplies counts; any other adapter gives 0, which hides the
            // badge.
            int tabBadgeCount = tabBadgeCounts == null ? 0 : tabBadgeCounts.getBadgeCount(i);
            if (tabBadgeCount > 0) { // Show.
                tabBadge.setVisibility(View.VISIBLE);
                GradientDrawable bgDrawable = new GradientDrawable();
                // Counts of two or more digits get a rounded rectangle and single digits get an
                // oval, so 5 draws in an oval and 42 in a rounded box.
                if (tabBadgeCount >= 10) {
                    bgDrawable.setShape(GradientDrawable.RECTANGLE);
                    bgDrawable.setCornerRadius(getResources().getDimensionPixelSize(
                            DimenRes.badgeCornerRadius));
                } else {
                    bgDrawable.setShape(GradientDrawable.OVAL);
                }
                bgDrawable.setColor(getResources().getColor(ColorRes.badgeBackground));
                // setBackground exists from API 16 (JELLY_BEAN), and older releases need the
                // deprecated setBackgroundDrawable.
                if (VersionUtil.isAtLeast(Build.VERSION_CODES.JELLY_BEAN)) {
                    tabBadge.setBackground(bgDrawable);
                } else {
                    tabBadge.setBackgroundDrawable(bgDrawable);
                }
                // Counts above 99 show the overflow string instead of digits, so 150 shows
                // badgeOverflow while 99 shows "99".
                if (tabBadgeCount > 99) {
                    tabBadge.setText(StringResources.badgeOverflow);
                } else {
                    tabBadge.setText(String.valueOf(tabBadgeCount));
                }

            } else {
                tabBadge.setVisibility(View.GONE);
            }
            tabView.setOnClickListener(new TabClickListener(this, i));
            tabStrip.addView(tabView);
        }
        // Tab left edges are only valid after layout, so when initialLayoutDone is false the
        // scroll waits for a global layout callback.
        if (this.initialLayoutDone) {
            // The initial layout already happened, so scroll to the current tab right away.
            scrollToTab(viewPager.mCurItem, 0);
        } else {
            tabStrip.getViewTreeObserver().addOnGlobalLayoutListener(new InitialScrollListener(this));
        }
    }

    boolean initialLayoutDone = false;
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no tabs, getChildAt below would return null.
        if (tabStrip.getChildCount() == 0) {
            return;
        }
        PlayTabStrip playTabStrip = this.tabStrip;
        playTabStrip.selectedIndex = position;
        playTabStrip.selectionOffset = positionOffset;
        playTabStrip.invalidate();

        // Scrolls in proportion to the swipe: with a 200 px tab and an offset of 0.25, the target
        // is 50 px past that tab's left edge.
        scrollToTab(position, (int) (this.tabStrip.getChildAt(position).getWidth() * positionOffset));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }

    @Override
    public final void onPageSelected(int position) {
        // Handles selections that arrive while the pager is idle and snaps the indicator with no
        // fractional offset.
        if (this.scrollState == 0) {
            PlayTabStrip playTabStrip = this.tabStrip;
            playTabStrip.selectedIndex = position;
            playTabStrip.selectionOffset = 0.0f;
            playTabStrip.invalidate();
            scrollToTab(position, 0);
        }
    }
    final void scrollToTab(int tabIndex, int positionOffset) {
        if (this.tabStrip.getChildCount() == 0) {
            return;
        }
        // Example: tab 2 has left 300, the offset is 50 and tabStartOffset is 24, which gives 326;
        // tab 0 with offset 0 gives 0, so the first tab stays flush with no negative scroll.
        int scrollX = this.tabStrip.getChildAt(tabIndex).getLeft() + positionOffset;
        if (tabIndex > 0 || positionOffset > 0) {
            scrollX -= this.tabStartOffset;
        }
        // lastScrollX starts at 0, so a first request for X 0 does not call scrollTo.
        if (scrollX != this.lastScrollX) {
            this.lastScrollX = scrollX;
            scrollTo(scrollX, 0);
        }
    }
}

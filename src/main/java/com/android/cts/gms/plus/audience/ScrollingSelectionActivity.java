/*
 * Base activity for a selection panel inside a vertical scroll view. With animationEnabled set,
 * onSelectedPositionChanged sizes the containers to the row count and scrolls the panel open,
 * animateToTop scrolls back to 0, and exitWithAnimation runs that collapse before finishing is
 * allowed. Scroll callbacks from the outer view and the inner list pass vertical drags between
 * them through scrollState and lastScrollY, while posted runnables finish each step later. The
 * views, sizes and animationEnabled are not assigned here and must be set before the animated
 * paths run.
 */
package com.android.cts.gms.plus.audience;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.cts.gms.DimenRes;
import com.android.cts.gms.ViewIds;

public abstract class ScrollingSelectionActivity extends FragmentActivity implements android.support.v4.app.au, View.OnClickListener, AbsListView.OnScrollListener, ExpandableHost, CarServiceHost, ListScrollStartListener, ListTopListener, ScrollPositionListener, ScrollViewListener {
    /**
     * Offset below which an armed collapse fires.
     */
    private int collapseThreshold;
    /**
     * Offset where touch control passes: reaching it hands drags to the list, scrolling back above
     * it returns them to the scroll view.
     */
    private int lastScrollY;
    /**
     * Exit progress: 0 idle, 1 collapse running, 2 done, which lets exitWithAnimation allow
     * finishing.
     */
    int animationState;
    boolean atBottom;
    FrameLayout contentContainer;
    int headerHeight;
    private boolean isExpanded;
    FrameLayout listContainer;
    boolean listContainerVisible;
    boolean needsLayout;
    boolean pendingCollapse;
    /**
     * Keeps the open scroll from being recomputed and restarted until the selection changes or
     * showList runs.
     */
    boolean positionsComputed;
    /**
     * 1 while the inner list owns vertical drags, 0 while the scroll view may intercept them.
     */
    int scrollState;
    AudienceSelectionScrollView scrollView;
    int selectedPosition;
    int viewportHeight;
    int viewportWidth;
    int visibleItemCount;
    boolean animationEnabled;

    public ScrollingSelectionActivity() {
        this.pendingCollapse = false;
        this.scrollState = 0;
        this.positionsComputed = false;
        this.animationEnabled = false;
        this.animationState = 0;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to visible; after recreation the value saved by onSaveInstanceState wins, which
        // HideListOnAnimationEndListener may have set false.
        boolean visible = savedInstanceState != null ? savedInstanceState.getBoolean("STATE_IS_LIST_CONTAINER_VISIBLE", true) : true;
        this.listContainerVisible = visible;
        this.isExpanded = false;
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("STATE_IS_LIST_CONTAINER_VISIBLE", this.listContainerVisible);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on gaining and losing focus but acts only while the content is still GONE, so the
        // reveal happens once and the header is announced to accessibility services.
        if (this.animationEnabled && this.contentContainer.getVisibility() == View.GONE) {
            this.contentContainer.setVisibility(View.VISIBLE);
            this.scrollView.scrollTo(0, 0);
            TextView tv = (TextView) findViewById(ViewIds.header_title);
            tv.requestFocus();
            tv.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    public final void finish() {
        super.finish();
        if (this.animationEnabled) {
            // Zero for both resources turns off the window transition when the panel animates
            // itself.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Returns true when the caller may finish now. With animation on, the first call moves state 0
     * to 1, starts the collapse, posts ExitAnimationRunnable for 250 ms and returns false. Calls
     * during that wait also return false. Once the runnable sets state 2, the next call returns
     * true.
     */
    protected final boolean exitWithAnimation(int position) {
        boolean canFinish = true;
        if (this.animationEnabled && this.animationState != 2) {
            if (this.animationState == 1) {
                canFinish = false;
            } else {
                this.animationState = 1;
                animateToTop(null);
                this.scrollView.postDelayed(new ExitAnimationRunnable(this, position), 250);
                canFinish = false;
            }
        }
        return canFinish;
    }

    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        boolean disallow = true;
        // The parameter shadows the field: the first test reads the list's state, where 0 means
        // idle, and the assignments change the field.
        if (scrollState == 0 && this.scrollView.getScrollY() >= this.lastScrollY) {
            this.lastScrollY = this.scrollView.getScrollY();
            this.scrollState = 1;
            ViewParent parent = view.getParent();
            if (this.scrollState != 1) {
                disallow = false;
            }
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
    }

    public final void onScrollViewScrolled(AudienceSelectionScrollView view, int scrollY) {
        if (view.getId() == ViewIds.scroll_view) {
            // Clearing the flag first makes the collapse fire once; otherwise, moving the scroll
            // view back above lastScrollY returns drags to it.
            if (this.pendingCollapse && scrollY < this.collapseThreshold) {
                this.pendingCollapse = false;
                onCollapsed();
            } else if (this.scrollState == 1 && scrollY < this.lastScrollY) {
                this.scrollState = 0;
            }
        }
    }

    public final void onListScrollStarted(AudienceSelectionListView listView) {
        boolean disallow = true;
        if (this.animationEnabled) {
            ViewParent parent = listView.getParent();
            if (this.scrollState != 1) {
                disallow = false;
            }
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    public final void onListTopReached(AudienceSelectionListView listView, boolean reached) {
        // The list is really at its top only when item 0 is the first visible one and its top edge
        // sits at 0; then the scroll view gets drags back.
        if (reached && listView.getChildAt(0) != null && listView.getFirstVisiblePosition() == 0 && listView.getChildAt(0).getTop()
                == 0 && this.scrollState == 1) {
            this.scrollState = 0;
            listView.getParent().requestDisallowInterceptTouchEvent(false);
        }
    }

    public final void onPositionChanged(int position, boolean isManualScroll) {
        // A manual scroll that reaches lastScrollY while the scroll view owns drags hands them to
        // the list and moves the mark there.
        if (position >= this.lastScrollY && isManualScroll && this.scrollState == 0) {
            this.lastScrollY = position;
            this.scrollState = 1;
        }
    }

    public final boolean isAnimationEnabled() {
        return this.animationEnabled;
    }

    public final void onSelectedPositionChanged(int position) {
        if (this.animationEnabled) {
            // Only a new position within the visible rows reopens the panel: with visibleItemCount
            // 6, going from 3 to 4 recomputes, but 3 to 10 keeps the earlier scroll.
            if (!(this.selectedPosition == position || position > this.visibleItemCount)) {
                this.positionsComputed = false;
            }
            this.selectedPosition = position;
            // Before the first layout the viewport height is 0, so the call is deferred and
            // LayoutMeasureListener replays it.
            if (this.viewportHeight == 0) {
                this.needsLayout = true;
                return;
            }
            this.needsLayout = false;
            this.listContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, this.viewportHeight));
            int maxHeight = this.viewportHeight - ((int) getResources().getDimension(DimenRes.container_margin));
            int footerHeight = (int) getResources().getDimension(DimenRes.footer_height);
            int paddingTop = position == 0 ? (int) getResources().getDimension(DimenRes.empty_list_padding) : 0;
            int rowHeight = (int) getResources().getDimension(DimenRes.row_height);
            int halfPadding = (int) getResources().getDimension(DimenRes.list_padding);
            int circlePadding = (int) getResources().getDimension(DimenRes.list_bottom_padding);
            // Example: rowHeight 60, position 5, no top padding, list_padding 8, bottom padding 16
            // gives 300 + 16 + 16 = 332, capped at the viewport minus margin, header and footer.
            int contentHeight = (((rowHeight * position) + paddingTop) + (halfPadding * 2)) + ((int) getResources().getDimension(DimenRes.list_bottom_padding));
            int contentWidth = this.viewportWidth - ((int) (getResources().getDimension(DimenRes.container_margin) * 2.0f));
            if (contentHeight > (maxHeight - this.headerHeight) - footerHeight) {
                contentHeight = (maxHeight - this.headerHeight) - footerHeight;
            }
            int maxContentWidth = (int) getResources().getDimension(DimenRes.max_content_width);
            if (contentWidth > maxContentWidth) {
                contentWidth = maxContentWidth;
            }
            this.contentContainer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, contentHeight));
            LinearLayout contentWrapper = (LinearLayout) this.contentContainer.getParent();
            if (contentWrapper != null) {
                contentWrapper.setLayoutParams(new LinearLayout.LayoutParams(
                        contentWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            if (!this.positionsComputed) {
                int endY;
                this.positionsComputed = true;
                // Within the visible rows or when expanded, the scroll reveals every row;
                // otherwise it stops after the visible rows plus 0.6 of the next, e.g. six rows of
                // 60, padding 8, header 100, footer 50: 6.6 × 60 + 8 + 100 + 50 = 554.
                if (position <= this.visibleItemCount || this.isExpanded) {
                    endY = (int) (((float) position) * rowHeight + halfPadding * 2 + circlePadding + this.headerHeight
                            + footerHeight + paddingTop);
                } else {
                    // Collapsed: show the visible rows plus a peek of the next one.
                    endY = (int) ((this.visibleItemCount + 0.6f) * rowHeight + halfPadding + this.headerHeight + footerHeight
                            + paddingTop);
                }
                // Reaching the usable height clamps the target and records atBottom, which later
                // gives the list its drags.
                if (endY >= maxHeight) {
                    this.atBottom = true;
                    endY = maxHeight;
                }
                // With the first example, lastScrollY = 332 + 100 = 432 and, since position 5 is
                // above 2, collapseThreshold = 120 + 100 + 16 = 236.
                this.lastScrollY = contentHeight + this.headerHeight;
                if (this.selectedPosition > 2) {
                    this.collapseThreshold = (rowHeight * 2) + (this.headerHeight + circlePadding);
                } else {
                    this.collapseThreshold = this.headerHeight;
                }
                // Property animators need API 11; older versions smooth-scroll and check 750 ms
                // later whether to collapse.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    this.scrollView.postDelayed(new SmoothScrollRunnable(this, endY), 50);
                    this.scrollView.postDelayed(new ScrollCheckRunnable(this), 750);
                } else {
                    ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(this.scrollView, "scrollY", new int[]{endY}).setDuration(200);
                    scrollAnimator.setInterpolator(new DecelerateInterpolator());
                    scrollAnimator.addListener(new ScrollFlagAnimationListener(this));
                    this.scrollView.postDelayed(new StartScrollAnimationRunnable(this, scrollAnimator), 50);
                }
                this.scrollView.postDelayed(new TouchInterceptRunnable(this), 750);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    protected final void showList() {
        int position = 0;
        this.isExpanded = true;
        // Resetting these makes the next layout pass replay onSelectedPositionChanged and redo the
        // full-height open scroll, since isExpanded is now true.
        this.needsLayout = true;
        this.positionsComputed = false;
        this.atBottom = true;
        observeLayout();
        this.scrollView.setVisibility(View.VISIBLE);
        this.listContainerVisible = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.scrollView.setScrollY(0);
        } else {
            AudienceSelectionScrollView audienceSelectionScrollView = this.scrollView;
            audienceSelectionScrollView.scrollTo(audienceSelectionScrollView.getScrollX(), 0);
        }
        AdTrackingInfo listDelegate = getListDelegate();
        if (listDelegate != null && listDelegate.getListView() != null) {
            AudienceSelectionListView listView = listDelegate.getListView();
            if (this.isExpanded) {
                position = this.selectedPosition;
            }
            listView.setSelection(position);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    final void observeLayout() {
        ViewTreeObserver observer = this.scrollView.getViewTreeObserver();
        if (observer != null) {
            observer.addOnGlobalLayoutListener(new LayoutMeasureListener(this));
        }
    }

    /**
     * Default gives no list, so the touch handoff in showList and TouchInterceptRunnable skips the
     * list; subclasses override it to supply one.
     */
    protected AdTrackingInfo getListDelegate() {
        return null;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    final void animateToTop(Animator.AnimatorListener collapseListener) {
        ObjectAnimator collapseAnimator;
        // Disarmed first so scrolling toward 0 cannot trigger onCollapsed through
        // onScrollViewScrolled.
        this.pendingCollapse = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            this.scrollView.smoothScrollTo(0, 0);
            if (collapseListener != null) {
                // Below Honeycomb the listener is called at once with a null animator, before the
                // smooth scroll ends.
                collapseListener.onAnimationEnd(null);
            }
        } else {
            collapseAnimator = ObjectAnimator.ofInt(this.scrollView, "scrollY", new int[]{0});
            int footerHeight = (int) (getResources().getDimension(DimenRes.footer_height) + 0.5f);
            // scrollRange is the collapsed open height, rounded: footer 50, six visible rows of 60
            // and header 100 give 50 + 396 + 100 = 546. A scrollY of 546 takes 200 ms, and 200
            // takes max(150, 73) = 150 ms.
            int scrollRange = (int) (footerHeight
                    + ((this.visibleItemCount + 0.6f) * getResources().getDimension(DimenRes.row_height) + this.headerHeight) + 0.5f);
            // Duration scales with the distance still to scroll.
            collapseAnimator.setDuration(Math.max(150L, 200L * this.scrollView.getScrollY() / scrollRange));
            collapseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            if (collapseListener != null) {
                collapseAnimator.addListener(collapseListener);
            }
            this.scrollView.postDelayed(new StartCollapseAnimationRunnable(this, collapseAnimator), 50);
        }
    }

    // Gives a color without alpha bits full opacity.
    static int ensureOpaque(int color) {
        // Example: 0x00336699 becomes 0xFF336699, while 0x80336699 keeps its partial alpha.
        return (color & ~0xffffff) == 0 ? color | 0xff000000 : color;
    }

    /**
     * Called by ExitAnimationRunnable for positions other than -1, by ScrollCheckRunnable, or from
     * onScrollViewScrolled when an armed collapse fires.
     */
    protected abstract void onCollapsed();

    protected abstract void onExpanded();
}

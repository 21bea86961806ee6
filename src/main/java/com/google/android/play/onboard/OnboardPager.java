package com.google.android.play.onboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager that filters touch events and page scrolls according to whether
 * scrolling to the previous or next page is allowed.
 */
public class OnboardPager extends com.google.android.play.widget.PlayViewPager{
    protected boolean allowPrevious = true;
    protected boolean allowNext = true;
    protected float lastTouchX;

    public OnboardPager(Context context) {
        super(context);
    }

    public OnboardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Paging is refused, returning false, when canScrollTo rejects a move to the previous page.
     */
    @Override
    protected final boolean pageLeft() {
        return canScrollTo(-1) ? super.pageLeft() : false;
    }

    @Override
    protected final boolean pageRight() {
        return canScrollTo(1) ? super.pageRight() : false;
    }

    /**
     * Called when touch event is intercepted. Returns {@code false} for
     * multi touch and for touches that should not be handled.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getPointerCount() > 1|| !shouldHandleTouch(ev)? false :
                onInterceptTouchEventCompat(ev);
    }

    /**
     * If the superclass throws IllegalArgumentException for this event, the event is marked as a
     * cancel and passed once more, so the drag state resets instead of crashing; a second throw
     * still propagates.
     */
    private boolean onInterceptTouchEventCompat(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Mark the event as ACTION_CANCEL and retry.
            ev.setAction(MotionEvent.ACTION_CANCEL);
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Called when touch event is dispatched. Handles only for the touch that
     * should be scrolled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A move blocked by shouldHandleTouch is still reported as consumed, so it reaches no
        // other view and does not scroll.
        return shouldHandleTouch(ev) ? onTouchEventCompat(ev) : true;
    }

    private boolean onTouchEventCompat(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Mark the event as ACTION_CANCEL and retry.
            ev.setAction(MotionEvent.ACTION_CANCEL);
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Determines if the touch should be handled.
     *
     * @return {@code true} if the touch should be handled.
     */
    private boolean shouldHandleTouch(MotionEvent ev){
        final boolean multiTouch= ev.getPointerCount() > 1;
        switch (ev.getActionMasked()){
            case MotionEvent.ACTION_DOWN : {
                // Records where the finger went down, so the first move can be measured against
                // it.
                this.lastTouchX = ev.getX(0);
                return true;
            }
            case MotionEvent.ACTION_POINTER_DOWN :
            // Secondary pointers going down or up are dropped, so lastTouchX keeps following the
            // first pointer.
            case MotionEvent.ACTION_POINTER_UP : return false;
            case MotionEvent.ACTION_MOVE : {
                if(multiTouch){
                    return false;
                }
                final float touchX = ev.getX(0);
                final float deltaX = touchX - this.lastTouchX;
                this.lastTouchX = touchX;
                // Dragging left (negative deltaX) gives direction +1, toward the next page; no
                // movement gives 0, which canScrollTo always allows.
                int direction = (int) Math.signum(-deltaX);
                return canScrollTo(direction);
        }
          default: return true;
        }
    }

    /**
     * At the first or last page, or with no adapter, this returns true and the superclass handles
     * the edge. In RTL layouts the two flags are swapped.
     */
    private boolean canScrollTo(int direction){
        final int currentItem = this.mCurItem;
        final int pageCount = this.mAdapter == null ? 0 : this.mAdapter.c();
        if (direction < 0 && currentItem > 0){
            return isRtl() ? this.allowNext : this.allowPrevious;
        }else if(direction > 0 && currentItem < pageCount - 1){
            return isRtl() ? this.allowPrevious : this.allowNext;
        }else{
            return true;
        }
    }
}

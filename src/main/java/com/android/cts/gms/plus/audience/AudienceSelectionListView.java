package com.android.cts.gms.plus.audience;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * The selection list inside the sheet: it tells its listeners when the user starts dragging it
 * and whether a drag has reached its top (the list then scrolls no further up).
 */
public class AudienceSelectionListView extends ListView {
    public ListScrollStartListener scrollStartListener;
    public ListTopListener topListener;
    /**
     * True from a gesture's first move until its up or cancel, so a drag reports its start only
     * once.
     */
    private boolean dragging;

    public AudienceSelectionListView(Context context) {
        super(context);
    }

    public AudienceSelectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Only the first move of a gesture reports; later moves find dragging already set.
        if (action == MotionEvent.ACTION_MOVE && !dragging) {
            dragging = true;
            if (scrollStartListener != null) {
                scrollStartListener.onListScrollStarted(this);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Resetting on up or cancel lets the next drag report its start again.
            dragging = false;
        }
        // The listener is only an observer; the list still handles every event itself.
        return super.onTouchEvent(event);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
            int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY,
            boolean isTouchEvent) {
        // Flings (isTouchEvent false) are not reported. The flag passed is deltaY < 0, meaning a
        // scroll upward.
        if (topListener != null && isTouchEvent) {
            topListener.onListTopReached(this, deltaY < 0);
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}

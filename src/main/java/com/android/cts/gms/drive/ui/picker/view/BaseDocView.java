package com.android.cts.gms.drive.ui.picker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.android.cts.gms.drive.ui.picker.list.section.Direction;
import com.android.cts.gms.drive.ui.picker.list.section.SectionBubble;

/**
 * A document list's frame: it finds its list (android.R.id.list) when inflated, follows the list's
 * scroll, draws the list's fast scroller with its section bubble over it, and asks for more entries
 * (a sync) on the listener's behalf.
 */
public abstract class BaseDocView extends FrameLayout implements AbsListView.OnScrollListener {
    public ListView entryListView;
    public SectionBubble sectionBubble;
    private SyncStatusListener syncStatusListener;
    /** Whether the frame shows that a sync it asked for is running. */
    boolean syncing;

    public BaseDocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must hold a ListView with id android.R.id.list; without one, setting the
        // scroll listener below throws.
        entryListView = (ListView) findViewById(android.R.id.list);
        sectionBubble = new SectionBubble(getContext(), entryListView, this, Direction.RIGHT);
        // Only a CustomListView gets the bubble as its touch controller; other lists are left as
        // they are.
        if (entryListView instanceof CustomListView) {
            ((CustomListView) entryListView).touchController = sectionBubble;
        }
        // Set last: the list reports its scroll to a new listener at once.
        entryListView.setOnScrollListener(this);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // The bubble is sized to the frame, not to the list.
        sectionBubble.setSize(width, height, getResources());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the scroller and its bubble sit on top of the list.
        sectionBubble.draw(canvas);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // Forwarded so the thumb follows the list.
        sectionBubble.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /** The list's entries changed: the fast scroller reads their sections again. */
    public void refreshSections() {
        sectionBubble.resetSections();
    }

    /** The list is about to show other entries: the fast scroller hides. */
    public void resetList() {
        sectionBubble.stop();
    }

    /** The frame is let go: it no longer follows the list. */
    public void release() {
        // Detaches from the list before stopping, so a later scroll cannot show the thumb again.
        entryListView.setOnScrollListener(null);
        sectionBubble.stop();
    }

    /**
     * Only the listener set last is used; passing null leaves requests with no listener.
     */
    public void setSyncStatusListener(SyncStatusListener listener) {
        this.syncStatusListener = listener;
    }

    /**
     * Asks for more entries, reporting to the listener set last; showProgress tells whether the
     * frame shows the sync as running.
     */
    public void setSyncing(boolean showProgress) {
        // The flag is set before the request goes out, so it already holds if the listener is told
        // at once.
        this.syncing = showProgress;
        requestSync(syncStatusListener);
    }

    /** Asks the Drive server for more of the list's entries; the listener hears the outcome. */
    public abstract void requestSync(SyncStatusListener listener);
}

package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling container of the wallet screens' forms. */
public class WalletScrollView extends ScrollView {
    public WalletScrollView(Context context) {
        super(context);
    }

    public WalletScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Listeners are held for the view's lifetime; there is no remove.
     */
    private final java.util.ArrayList<VisibilityToggle> scrollListeners = new java.util.ArrayList<>();

    /**
     * Adds a view group (a shadow or divider at the bottom edge) shown while there is more content
     * below, and hidden at the end of the content.
     */
    public final void addScrollListener(VisibilityToggle listener) {
        scrollListeners.add(listener);
        // Set at once, so the toggle is right before any scroll or layout happens.
        listener.setVisible(canScrollVertically(1));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        notifyScrollListeners();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A layout can change the content's height, and so whether more is below, without any
        // scroll.
        notifyScrollListeners();
    }

    private void notifyScrollListeners() {
        // This is false at the bottom, and also when the content fits without scrolling.
        boolean more = canScrollVertically(1);
        for (VisibilityToggle listener : scrollListeners) {
            listener.setVisible(more);
        }
    }

    /** Shows the scroll bars again after the content's height changed (they fade when idle). */
    protected final void updateScrollIndicators(boolean contentChanged) {
        awakenScrollBars();
        notifyScrollListeners();
    }
}

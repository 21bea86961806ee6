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

    /** Shows the scroll bars again after the content's height changed (they fade when idle). */
    protected final void updateScrollIndicators(boolean contentChanged) {
        awakenScrollBars();
    }
}

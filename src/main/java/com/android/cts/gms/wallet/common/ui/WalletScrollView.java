package com.android.cts.gms.wallet.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** The scrolling container of the wallet screens' forms. */
public class WalletScrollView extends ScrollView {
    public WalletScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

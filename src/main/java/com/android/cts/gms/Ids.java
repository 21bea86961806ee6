package com.android.cts.gms;

/** The program's view ids under a second set of names some screens use (values from R.id). */
public final class Ids {
    /**
     * Holds only constants and is never instantiated.
     */
    private Ids() {
    }

    // wallet
    public static final int topBar = R.id.wallet_top_bar;
    public static final int webView = R.id.wallet_web_view;
    public static final int tosText = R.id.wallet_tos_text;
    public static final int buttonBar = R.id.wallet_button_bar;
}

package com.android.cts.gms;

/** The program's strings under a second set of names some screens use (values from R.string). */
public final class Strings {
    /**
     * Holds only constants; never instantiated.
     */
    private Strings() {
    }

    // wallet
    public static final int explicitTosTitle = R.string.wallet_tos_title;
    /**
     * Notice text and its argument are separate resources; keep both when renaming.
     */
    public static final int tosNoticeFormat = R.string.wallet_tos_notice_format;
    public static final int tosNoticeArgument = R.string.wallet_tos_notice_argument;
}

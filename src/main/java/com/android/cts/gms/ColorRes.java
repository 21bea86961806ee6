package com.android.cts.gms;

/** The program's colours under the names the code uses (values from R.color). */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int selected_background = R.color.selected_background;
    // drive
    public static final int entry_badge_tint = R.color.entry_badge_tint;
    public static final int location_sharing_divider = R.color.location_sharing_divider;
    // wallet
    public static final int topBarBackground = R.color.wallet_top_bar_background;
}

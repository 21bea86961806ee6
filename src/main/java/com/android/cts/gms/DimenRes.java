package com.android.cts.gms;

/** The program's dimensions and fractions under the names the code uses (values from R.dimen, R.fraction). */
public final class DimenRes {
    private DimenRes() {
    }

    public static final int content_height_fraction = R.fraction.content_height_fraction;
    public static final int side_padding_fraction = R.fraction.side_padding_fraction;
    public static final int bottom_padding = R.dimen.bottom_padding;
    public static final int account_spinner_padding = R.dimen.location_sharing_account_spinner_padding;
    public static final int avatar_size = R.dimen.location_sharing_avatar_size;
    // wallet
    public static final int shakeDistance = R.dimen.wallet_shake_distance;
    public static final int topBarPadding = R.dimen.wallet_top_bar_padding;
}

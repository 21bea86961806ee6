package com.android.cts.gms;

/** The program's animations under the names the code uses (values from R.anim). */
public final class AnimResources {
    private AnimResources() {
    }

    // wallet
    public static final int slideInAnimation = R.anim.wallet_slide_in;
    public static final int enterTransition = R.anim.wallet_enter;
    public static final int exitTransition = R.anim.wallet_exit;
}

package com.android.cts.gms;

/** The program's animations under the names the code uses (values from R.anim). */
public final class AnimResources {
    /**
     * Holds only constants and is never instantiated.
     */
    private AnimResources() {
    }

    /**
     * backEnter and backExit point at different animations.
     */
    public static final int backEnter = R.anim.auth_d2d_back_enter;
    public static final int backExit = R.anim.auth_d2d_back_exit;
    // wallet
    public static final int slideInAnimation = R.anim.wallet_slide_in;
    public static final int enterTransition = R.anim.wallet_enter;
    public static final int exitTransition = R.anim.wallet_exit;
}

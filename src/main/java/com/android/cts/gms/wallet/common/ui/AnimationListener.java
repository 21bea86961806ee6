package com.android.cts.gms.wallet.common.ui;

/**
 * Follows an expand, collapse or focus animation: its start, each step (the fraction done, 0 to
 * 1) and its end.
 */
public interface AnimationListener {

    void onAnimationStart();

    void onAnimationUpdate(float fraction);

    void onAnimationEnd();
}

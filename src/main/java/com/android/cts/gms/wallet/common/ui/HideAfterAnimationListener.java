package com.android.cts.gms.wallet.common.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * {@link android.animation.Animator.AnimatorListener} which returns view state after a
 * slide out animation and hides it.
 */
final class HideAfterAnimationListener extends AnimatorListenerAdapter {
    final View view;

    /**
     * Resets translation and alpha after hiding, so a later slideIn starts from a known state.
     */
    HideAfterAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        view.setTranslationY(0f);
        view.setAlpha(1f);
        // Clears itself, because the view's animator is reused and would otherwise hide the view
        // after later animations too.
        view.animate().setListener(null);
    }
}

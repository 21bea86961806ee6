/*
 * Drives the collapse of the cart view. At the start it marks the view as no longer expanded. On
 * each progress update it turns the arrow image from 180 degrees back toward 0.
 */
package com.android.cts.gms.wallet.inapp;

import android.annotation.TargetApi;
import android.os.Build;

import com.android.cts.gms.wallet.common.ui.AnimationListener;

/**
 * A listener to listen to the animations for collapsing the collapsible view.
 */
final class CollapseAnimationListener implements AnimationListener {
    final CartDetailsView cartView;

    CollapseAnimationListener(CartDetailsView cartView) {
        this.cartView = cartView;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void onAnimationUpdate(float f) {
        // Rotation falls linearly from 180 at f = 0 to 0 at f = 1. For example, f = 0.25 gives (1
        // - 0.25) * 180 = 135 degrees.
        cartView.arrowImage.setRotation((1.0F - f) * 180.0F);
    }

    @Override
    public final void onAnimationStart() {
        cartView.isExpanded = false;
    }

    @Override
    public final void onAnimationEnd() {
    }
}

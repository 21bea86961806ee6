/*
 * Drives the expansion of the cart view. It marks the view as expanded as soon as the animation
 * starts. As progress runs from 0 to 1, it turns the arrow from 0 to 180 degrees.
 */
package com.android.cts.gms.wallet.inapp;

import android.annotation.TargetApi;
import android.os.Build;

import com.android.cts.gms.wallet.common.ui.AnimationListener;

final class ExpandAnimationListener implements AnimationListener {
    final CartDetailsView cartView;

    ExpandAnimationListener(CartDetailsView cartView) {
        this.cartView = cartView;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final void onAnimationUpdate(float f) {
        // Rotation grows linearly with progress; for example, f = 0.5 puts the arrow at 90
        // degrees.
        cartView.arrowImage.setRotation(180.0F * f);
    }

    @Override
    public final void onAnimationStart() {
        cartView.isExpanded = true;
    }

    @Override
    public final void onAnimationEnd() {
    }
}

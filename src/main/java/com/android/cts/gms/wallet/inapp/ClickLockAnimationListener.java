/*
 * Makes the cart view unclickable while an animation runs and clickable again when it ends.
 * Progress updates are ignored, so only the start and end events matter.
 */
package com.android.cts.gms.wallet.inapp;

import com.android.cts.gms.wallet.common.ui.AnimationListener;

final class ClickLockAnimationListener implements AnimationListener {
    final CartDetailsView cartView;

    ClickLockAnimationListener(CartDetailsView cartView) {
        this.cartView = cartView;
    }

    /**
     * A no-op implementation of the onAnimationUpdate method.
     */
    @Override
    public final void onAnimationUpdate(float f) {
    }

    @Override
    public final void onAnimationStart() {
        cartView.setClickable(false);
    }

    @Override
    public final void onAnimationEnd() {
        cartView.setClickable(true);
    }
}

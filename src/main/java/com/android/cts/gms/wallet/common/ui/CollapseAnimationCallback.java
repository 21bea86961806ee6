/*
 * Drives the collapse animation of an AnimatedAdapterView. The progress fraction, 0 to 1, is
 * inverted into a view fraction of 1 to 0, hardware layers cover the animated views while it runs,
 * and state goes to 2 at the start and 0 at the end.
 */
package com.android.cts.gms.wallet.common.ui;

import android.view.View;

final class CollapseAnimationCallback implements AnimationListener {
  final AnimatedAdapterView animatedView;
  final int position;

  CollapseAnimationCallback(AnimatedAdapterView animatedView, int position) {
    this.animatedView = animatedView;
    this.position = position;
  }

  @Override
  public final void onAnimationUpdate(float fraction) {
    // At 0.3 of the collapse, view fraction 0.7 is applied; requestLayout makes the changed height
    // take effect.
    animatedView.applyAnimationFraction(1f - fraction, position);
    animatedView.requestLayout();
  }

  @Override
  public final void onAnimationStart() {
    animatedView.selectedItemView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    for (int i = 0; i < animatedView.itemContainer.getChildCount(); i++) {
      View childAt = animatedView.itemContainer.getChildAt(i);
      childAt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
    // State 2 keeps onMeasure from overwriting the animated height until onAnimationEnd sets 0.
    animatedView.state = 2;
  }

  @Override
  public final void onAnimationEnd() {
    animatedView.selectedItemView.setLayerType(View.LAYER_TYPE_NONE, null);
    for (int i = 0; i < animatedView.itemContainer.getChildCount(); i++) {
      View childAt = animatedView.itemContainer.getChildAt(i);
      childAt.setLayerType(View.LAYER_TYPE_NONE, null);
    }
    animatedView.state = 0;
  }
}

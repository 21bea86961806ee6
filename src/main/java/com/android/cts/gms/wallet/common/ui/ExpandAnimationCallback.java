/*
 * Drives the expand animation of an AnimatedAdapterView. Each progress fraction goes to
 * applyAnimationFraction unchanged, hardware layers cover the selected view and the rows while it
 * runs, and state goes to 3 at the start and 1 at the end.
 */
package com.android.cts.gms.wallet.common.ui;

import android.view.View;

final class ExpandAnimationCallback implements AnimationListener {
  final AnimatedAdapterView animatedView;
  final int position;

  ExpandAnimationCallback(AnimatedAdapterView animatedView, int position) {
    this.animatedView = animatedView;
    this.position = position;
  }

  @Override
  public final void onAnimationUpdate(float fraction) {
    animatedView.applyAnimationFraction(fraction, position);
    animatedView.requestLayout();
  }

  @Override
  public final void onAnimationStart() {
    // Hardware layers are held only for the animation's duration; onAnimationEnd returns each view
    // to LAYER_TYPE_NONE.
    animatedView.selectedItemView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    for (int i = 0; i < animatedView.itemContainer.getChildCount(); i++) {
      View childAt = animatedView.itemContainer.getChildAt(i);
      childAt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }
    animatedView.state = 3;
  }

  @Override
  public final void onAnimationEnd() {
    animatedView.selectedItemView.setLayerType(View.LAYER_TYPE_NONE, null);
    for (int i = 0; i < animatedView.itemContainer.getChildCount(); i++) {
      View childAt = animatedView.itemContainer.getChildAt(i);
      childAt.setLayerType(View.LAYER_TYPE_NONE, null);
    }
    // Setting 1 lets the next onMeasure recompute both heights, and lets
    // FocusAnimationCallback.onAnimationEnd enable row clicks if it runs after this.
    animatedView.state = 1;
  }
}

/*
 * Moves clickability and focus between the selected view and the dropdown rows around an
 * animation, reading AnimatedAdapterView.state. At the start, clicks are switched off on both
 * sides; at the end they return only to the side that is now showing. Selectors bound with
 * itemsSelectable false are left alone.
 */
package com.android.cts.gms.wallet.common.ui;

import android.view.View;

final class FocusAnimationCallback implements AnimationListener{
  final AnimatedAdapterView animatedView;

  FocusAnimationCallback(AnimatedAdapterView animatedView) {
    this.animatedView = animatedView;
  }

  @Override
  public final void onAnimationUpdate(float fraction) {}

  @Override
  public final void onAnimationStart() {
    if (!animatedView.itemsSelectable) {
      return;
    }
    animatedView.selectedItemView.setClickable(false);
    animatedView.setItemsClickable(false);
    // State 3 means an expand has started, since ExpandAnimationCallback sets it at its start;
    // focus moves to the rows and the selected view stops being focusable.
    if (animatedView.state == 3) {
      for (int i = 0; i < animatedView.itemContainer.getChildCount(); i++) {
        View childAt = animatedView.itemContainer.getChildAt(i);
        childAt.setFocusable(true);
      }
      View selectedView = animatedView.getSelectedView();
      if (animatedView.selectedItemView.hasFocus() && selectedView != null) {
        selectedView.requestFocus();
      }
      animatedView.selectedItemView.setFocusable(false);
      return;
    }
    // State 2, a starting collapse, does the reverse; in state 0 or 1 only clicks are switched off
    // here.
    if (animatedView.state == 2) {
      animatedView.selectedItemView.setFocusable(true);
      View selectedView = animatedView.getSelectedView();
      if (selectedView != null && selectedView.hasFocus()) {
        animatedView.selectedItemView.requestFocus();
      }
      for (int i = 0; i < animatedView.itemContainer.getChildCount(); i++) {
        View childAt = animatedView.itemContainer.getChildAt(i);
        childAt.setFocusable(false);
      }
    }
  }

  @Override
  public final void onAnimationEnd() {
    if (!animatedView.itemsSelectable) {
      return;
    }
    // Ending in 1 (expanded) re-enables row clicks and ending in 0 re-enables the selected view;
    // the other side stays unclickable.
    if (animatedView.state == 1) {
      animatedView.setItemsClickable(true);
      return;
    }
    if (animatedView.state == 0) {
      animatedView.selectedItemView.setClickable(true);
    }
  }

}

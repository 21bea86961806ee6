/*
 * Animates each non-separator child of an expanding card from a previously recorded height to its
 * newly laid-out height, and runs once on the next pre-draw pass. The listener removes itself
 * first, then starts one height animator per child. Before Honeycomb it sets the container height
 * directly and shows all children instead.
 */
package com.android.cts.gms.smart_profile.card.view;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.android.cts.gms.common.util.VersionUtil;

final class AnimateOnPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
  final ExpandingEntryCardView cardView;
  /**
   * Heights recorded before the layout change, indexed by child position; a child whose index is
   * past the array's end starts from 0.
   */
  final int[] resolvedHeights;
  final ViewTreeObserver viewTreeObserver;

  AnimateOnPreDrawListener(ExpandingEntryCardView expandingEntryCardView, ViewTreeObserver viewTreeObserver, int[] iArr) {
    cardView = expandingEntryCardView;
    this.viewTreeObserver = viewTreeObserver;
    resolvedHeights = iArr;
  }

  @Override
  public final boolean onPreDraw() {
    if (viewTreeObserver.isAlive()) {
      cardView.container.getViewTreeObserver().removeOnPreDrawListener(this);
    }
    if (VersionUtil.isAtLeast(Build.VERSION_CODES.HONEYCOMB)) {
      for (int i = 0; i < cardView.container.getChildCount(); i += 1) {
        if (!ExpandingEntryCardView.isSeparatorIndex(i)) {
          cardView.createHeightAnimator(i < resolvedHeights.length ? resolvedHeights[i] : 0, cardView.container.getChildAt(i).getHeight(), i).start();
        }
      }
    } else {
      cardView.setChildHeight(cardView.container.getHeight(), -1);
      cardView.showAll();
    }
    // Returning false cancels this draw pass, so the next frame is drawn with the animators
    // already running.
    return false;
  }

}

/*
 * Marks its ClickGate as clicked on any touch event, so even a touch that is not a full click lets
 * isClickAllowed pass.
 */
package com.android.cts.gms.ads.internal;

import android.view.MotionEvent;
import android.view.View;

final class TouchFlagListener implements View.OnTouchListener {

  final AdConfig outer;
  final ClickGate gate;

  TouchFlagListener(AdConfig paramAdConfig, ClickGate paramClickGate) {
    outer = paramAdConfig;
    gate = paramClickGate;
  }

  @Override
  public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
    gate.clicked = true;
    // Returns false so the touch still reaches the view's own handling.
    return false;
  }
}

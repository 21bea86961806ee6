/*
 * Marks its ClickGate as clicked on any click of the view it is attached to, which lets
 * isClickAllowed pass.
 */
package com.android.cts.gms.ads.internal;

import android.view.View;

final class ClickFlagListener implements View.OnClickListener {

  final AdConfig outer;
  final ClickGate gate;

  ClickFlagListener(AdConfig paramAdConfig, ClickGate paramClickGate) {
    outer = paramAdConfig;
    gate = paramClickGate;
  }

  @Override
  public final void onClick(View paramView) {
    gate.clicked = true;
  }
}

/*
 * Binds one dropdown row's index, so a click on that row reaches
 * AnimatedAdapterView.performItemClick.
 */
package com.android.cts.gms.wallet.common.ui;

import android.view.View;

final class DropDownClickListener implements View.OnClickListener {
  final AnimatedAdapterView animatedView;
  final int position;

  DropDownClickListener(AnimatedAdapterView animatedView, int position) {
    this.animatedView = animatedView;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // The id is looked up at click time, so it reflects the adapter's current data at that index.
    animatedView.performItemClick(view, position, animatedView.adapter.getItemId(position));
  }
}

/*
 * Keeps an AnimatedAdapterView in step with its adapter: a data change and an invalidation both
 * return a running animation state to rest, then rebuild the selected view and the dropdown rows.
 */
package com.android.cts.gms.wallet.common.ui;

import android.database.DataSetObserver;

final class AdapterChangeObserver extends DataSetObserver {
  final AnimatedAdapterView animatedView;
  
  AdapterChangeObserver(AnimatedAdapterView animatedView) {
    this.animatedView = animatedView;
  }

  @Override
  public final void onChanged() {
    // resetState runs first because refreshSelectedView and populateDropDown set focus, alpha and
    // clickability from the state value.
    animatedView.resetState();
    animatedView.refreshSelectedView();
    animatedView.populateDropDown();
  }

  @Override
  public final void onInvalidated() {
    animatedView.resetState();
    animatedView.refreshSelectedView();
    animatedView.populateDropDown();
  }

}

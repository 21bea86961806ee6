package com.android.cts.gms.ads.internal;

import android.view.View;

/**
 * Callback interface for listening to interactions on this AdView
 */
public interface AdViewListener {
  /**
   * Callbacks for showing, opening and closing the ad view.
   */
  public abstract void onViewShown(View child);

  public abstract void onAdOpened();

  void onAdClosed();
}

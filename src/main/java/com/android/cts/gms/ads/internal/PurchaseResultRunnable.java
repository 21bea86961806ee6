/*
 * Handles a purchase result Intent: a response code of 0 tells the ad overlay that the purchase
 * completed, and the purchase-in-progress flag is cleared in every case.
 */
package com.android.cts.gms.ads.internal;

import android.content.Intent;

import com.android.cts.gms.ads.internal.purchase.PurchaseResultParser;

final class PurchaseResultRunnable implements Runnable {

  final AdConfig outer;
  final Intent intent;

  PurchaseResultRunnable(AdConfig paramAdConfig, Intent paramIntent) {
    outer = paramAdConfig;
    intent = paramIntent;
  }

  @Override
  public final void run() {
    AdsLogger.getPurchaseResultParser();
    final int result = PurchaseResultParser.getResponseCode(intent);
    AdsLogger.getPurchaseResultParser();
    // Each link of the response, web view and overlay chain is checked, so a missing one just
    // skips the notification.
    if (result == 0
        && outer.layoutCore.adResponse != null
        && outer.layoutCore.adResponse.webView != null
        && outer.layoutCore.adResponse.webView.getAdOverlay() != null) {
      outer.layoutCore.adResponse.webView.getAdOverlay().onPurchaseCompleted();
    }
    outer.layoutCore.purchaseInProgress = false;
  }
}

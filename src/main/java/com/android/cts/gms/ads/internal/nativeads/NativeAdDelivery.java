/*
 * Runnable that NativeAdLoader posts to the main-thread handler; run passes the stored
 * AdResponseResult to the loader's listener through listener.a.
 */
package com.android.cts.gms.ads.internal.nativeads;

import com.android.cts.gms.ads.internal.request.AdResponseResult;

final class NativeAdDelivery implements Runnable {
  final NativeAdLoader loader;
  final AdResponseResult result;

  NativeAdDelivery(NativeAdLoader loader, AdResponseResult result) {
    this.loader = loader;
    this.result = result;
  }

  public final void run() {
    loader.listener.a(result);
  }
}

/*
 * Accepts any message and does nothing with it.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

final class NoOpHandler implements GmsgHandler {
  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    return;
  }
}

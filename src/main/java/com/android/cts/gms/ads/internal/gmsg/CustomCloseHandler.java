/*
 * Sets custom close on the web view, true only when custom_close is exactly "1" and false when it
 * is missing or has any other value.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

final class CustomCloseHandler implements GmsgHandler {
  @Override
  public final void handle(final AdWebView adWebView, Map<String, String> params) {
    adWebView.setCustomClose("1".equals(params.get("custom_close")));
  }
}

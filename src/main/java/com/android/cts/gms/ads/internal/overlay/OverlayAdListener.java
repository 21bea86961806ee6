/*
 * AdWebViewListener whose callback calls b() on the object returned by webView.g() and then calls
 * b() on the web view.
 */
package com.android.cts.gms.ads.internal.overlay;

import com.android.cts.gms.ads.internal.webview.AdWebView;
import com.android.cts.gms.ads.internal.webview.AdWebViewListener;

final class OverlayAdListener implements AdWebViewListener {
  final AdOverlayHost host;

  OverlayAdListener(AdOverlayHost adOverlayHost) {
    this.host = adOverlayHost;
  }

  public final void a(AdWebView webView, boolean flag) {
    webView.g().b();
    webView.b();
  }
}

/*
 * Closes the overlay that hosts the ad web view, when there is one.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.overlay.AdOverlayHost;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

final class CloseOverlayHandler implements GmsgHandler {
  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    AdOverlayHost host = adWebView.getOverlayHost();
    // A web view not shown in an overlay has no host, so the message is only logged.
    if (host == null) {
      AdLogger.error("A GMSG tried to close something that wasn't an overlay.");
    } else {
      host.close();
    }
  }
}

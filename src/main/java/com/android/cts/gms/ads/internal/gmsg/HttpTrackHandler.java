/*
 * Sends a tracking request to the URL in parameter u using the web view's context and user agent.
 * Unlike the click handler, it never passes the URL through a click interceptor.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.util.UrlTracker;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

final class HttpTrackHandler implements GmsgHandler {
  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    String url = params.get("u");
    // A missing u only logs an error, and no request is made.
    if (url == null) {
      AdLogger.error("URL missing from httpTrack GMSG.");
    } else {
      new UrlTracker(adWebView.getContext(), adWebView.getSettings().userAgent, url).execute();
    }
  }
}

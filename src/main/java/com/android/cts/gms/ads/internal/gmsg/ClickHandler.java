/*
 * Handles a click message by sending a tracking request for the URL given in parameter u. Before
 * the request, the web view's click interceptor may replace the URI, and the final URI is sent
 * with the web view's user agent through UrlTracker.
 */
package com.android.cts.gms.ads.internal.gmsg;

import android.net.Uri;

import com.android.cts.gms.ads.internal.util.UrlTracker;
import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;
import com.google.android.crypto.w;
import com.google.android.crypto.x;

import java.util.Map;

final class ClickHandler implements GmsgHandler {
  public ClickHandler() {
  }

  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    String url = params.get("u");
    if (url == null) {
      AdLogger.error("URL missing from click GMSG.");
    } else {
      Uri parse = Uri.parse(url);
      try {
        w interceptor = adWebView.getClickInterceptor();
        // The URI is replaced only when an interceptor exists and its b check returns true for the
        // URI.
        if (interceptor != null && interceptor.b(parse)) {
          parse = interceptor.a(parse, adWebView.getContext());
        }
      } catch (x e) {
        AdLogger.error(new StringBuilder(String.valueOf(url).length() + 37)
            .append("Unable to append parameter to URL: ").append(url).toString());
      }
      url = parse.toString();
      new UrlTracker(adWebView.getContext(), adWebView.getSettings().userAgent, url).execute();
    }
  }
}

package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

/**
 * Receives the page's view messages. Nothing in the program reads them, so they are only logged.
 */
final class ViewHandler implements GmsgHandler {
  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    // The whole param map is logged at debug level and nothing goes back to the page.
    AdLogger.debug("Received view GMSG: " + params);
  }
}

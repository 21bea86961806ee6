/*
 * Processes one message from an ad web view, given as a map of string parameters.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

public interface GmsgHandler {
  void handle(AdWebView adWebView, Map<String, String> map);
}

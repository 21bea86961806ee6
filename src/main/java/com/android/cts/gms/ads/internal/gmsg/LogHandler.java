/*
 * Writes the string parameter of a log message to the debug log.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;

import java.util.Map;

final class LogHandler implements GmsgHandler {
  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    String string = params.get("string");
    // String.valueOf turns a missing parameter into the text "null" instead of throwing.
    AdLogger.debug(new StringBuilder(String.valueOf(string).length() + 32)
        .append("Received log message: ").append(string).toString());
  }
}

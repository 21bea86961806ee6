/*
 * Passes a touch position and down time from a message to the web view's click interceptor. It
 * parses tx, ty and td as decimal integers and calls a on the interceptor's d field with them.
 */
package com.android.cts.gms.ads.internal.gmsg;

import com.android.cts.gms.ads.internal.util.client.AdLogger;
import com.android.cts.gms.ads.internal.webview.AdWebView;
import com.google.android.crypto.w;

import java.util.Map;

final class TouchHandler implements GmsgHandler {
  @Override
  public final void handle(AdWebView adWebView, Map<String, String> params) {
    String x = params.get("tx");
    String y = params.get("ty");
    String downTime = params.get("td");
    try {
      // parseInt also throws NumberFormatException for null, so a missing parameter ends in the
      // same catch as a malformed one.
      int ix = Integer.parseInt(x);
      int iy = Integer.parseInt(y);
      int iDownTime = Integer.parseInt(downTime);
      w interceptor = adWebView.getClickInterceptor();
      // All three values are parsed before this check, so bad input is logged even when no
      // interceptor is set.
      if (interceptor != null) {
        interceptor.d.a(ix, iy, iDownTime);
      }
    } catch (NumberFormatException e) {
      AdLogger.error("Could not parse touch parameters from gmsg.");
    }
  }
}
